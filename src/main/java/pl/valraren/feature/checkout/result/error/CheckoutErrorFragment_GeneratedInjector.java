/*
 * FragmentComponent implements this through @InstallIn, which lets Hilt_CheckoutErrorFragment cast
 * its component here and fill featureToggle and navigation.
 */
package pl.valraren.feature.checkout.result.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutErrorFragment_GeneratedInjector {
  void injectCheckoutErrorFragment(CheckoutErrorFragment checkoutErrorFragment);
}
