/*
 * A Hilt entry point installed in the activity component.
 * Hilt_CheckoutAddChooseSeatUpsellActivity.inject casts the component to this interface and calls
 * its method to fill the activity's @Inject fields.
 */
package pl.valraren.app.ui.addchooseseatupsell;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutAddChooseSeatUpsellActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CheckoutAddChooseSeatUpsellActivity_GeneratedInjector {
  void injectCheckoutAddChooseSeatUpsellActivity(CheckoutAddChooseSeatUpsellActivity checkoutAddChooseSeatUpsellActivity);
}
