/*
 * Entry point installed in the fragment component; Hilt_CheckoutTravelCardFragment casts the
 * component to it and calls its one method to fill the fragment's injected fields.
 */
package pl.valraren.feature.checkout.travelcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutTravelCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutTravelCardFragment_GeneratedInjector {
  void injectCheckoutTravelCardFragment(CheckoutTravelCardFragment checkoutTravelCardFragment);
}
