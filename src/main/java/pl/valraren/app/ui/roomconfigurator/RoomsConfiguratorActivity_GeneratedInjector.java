package pl.valraren.app.ui.roomconfigurator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Its single method sets RoomsConfiguratorActivity's injected fields.
 */
@OriginatingElement(
    topLevelClass = RoomsConfiguratorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomsConfiguratorActivity_GeneratedInjector {
  void injectRoomsConfiguratorActivity(RoomsConfiguratorActivity unused);
}
