/*
 * Hilt entry point in the activity component. injectPaymentActivity is the call
 * Hilt_PaymentActivity.inject uses to fill a PaymentActivity's injected fields.
 */
package pl.valraren.app.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity unused);
}
