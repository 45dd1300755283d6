/*
 * Entry point in the fragment component through which Hilt_PaymentConfirmationFragment injects a
 * PaymentConfirmationFragment after casting its component to this type.
 */
package pl.valraren.feature.checkout.payment.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentConfirmationFragment_GeneratedInjector {
  void injectPaymentConfirmationFragment(PaymentConfirmationFragment paymentConfirmationFragment);
}
