/*
 * Because of @InstallIn(FragmentComponent.class) the fragment component implements this method,
 * and Hilt_CheckoutSuccessFragment calls it once to inject CheckoutSuccessFragment.
 */
package pl.valraren.feature.checkout.result.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutSuccessFragment_GeneratedInjector {
  void injectCheckoutSuccessFragment(CheckoutSuccessFragment checkoutSuccessFragment);
}
