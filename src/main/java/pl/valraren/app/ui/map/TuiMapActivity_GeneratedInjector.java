/*
 * Entry point the activity component implements so Hilt can inject a TuiMapActivity.
 * Hilt_TuiMapActivity casts its component to this type.
 */
package pl.valraren.app.ui.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TuiMapActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface TuiMapActivity_GeneratedInjector {
  void injectTuiMapActivity(TuiMapActivity tuiMapActivity);
}
