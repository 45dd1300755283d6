/*
 * Hilt entry point, installed in the activity component, whose single method fills the injected
 * fields of MyTuiAddChooseSeatUpsellActivity.
 */
package pl.valraren.app.ui.addchooseseatupsell;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTuiAddChooseSeatUpsellActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MyTuiAddChooseSeatUpsellActivity_GeneratedInjector {
  // Receives the activity instance whose fields are to be filled.
  void injectMyTuiAddChooseSeatUpsellActivity(MyTuiAddChooseSeatUpsellActivity myTuiAddChooseSeatUpsellActivity);
}
