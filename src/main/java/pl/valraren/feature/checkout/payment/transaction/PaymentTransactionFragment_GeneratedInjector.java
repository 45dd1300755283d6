/*
 * Entry point on the fragment component whose method injects the members of
 * PaymentTransactionFragment; the fragment's base class calls it once on attach.
 */
package pl.valraren.feature.checkout.payment.transaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentTransactionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentTransactionFragment_GeneratedInjector {
  void injectPaymentTransactionFragment(PaymentTransactionFragment paymentTransactionFragment);
}
