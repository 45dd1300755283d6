/*
 * Injector for CheckoutPriceSummaryFragment that FragmentComponent implements through @InstallIn;
 * Hilt_CheckoutPriceSummaryFragment.inject casts its component to this interface and calls it
 * once.
 */
package pl.valraren.feature.checkout.pricesummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutPriceSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutPriceSummaryFragment_GeneratedInjector {
  void injectCheckoutPriceSummaryFragment(CheckoutPriceSummaryFragment checkoutPriceSummaryFragment);
}
