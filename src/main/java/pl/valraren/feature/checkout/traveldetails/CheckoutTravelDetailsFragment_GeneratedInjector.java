/*
 * Entry point installed in the fragment component; Hilt_CheckoutTravelDetailsFragment casts the
 * component to it and calls its single method to fill the fragment's injected fields.
 */
package pl.valraren.feature.checkout.traveldetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutTravelDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutTravelDetailsFragment_GeneratedInjector {
  void injectCheckoutTravelDetailsFragment(CheckoutTravelDetailsFragment checkoutTravelDetailsFragment);
}
