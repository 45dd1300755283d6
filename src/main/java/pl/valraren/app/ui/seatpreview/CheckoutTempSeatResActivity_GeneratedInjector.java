/*
 * Hilt_CheckoutTempSeatResActivity.inject casts its generated component to this entry point and
 * calls its one method once to fill the activity's injected fields.
 */
package pl.valraren.app.ui.seatpreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutTempSeatResActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CheckoutTempSeatResActivity_GeneratedInjector {
  void injectCheckoutTempSeatResActivity(CheckoutTempSeatResActivity checkoutTempSeatResActivity);
}
