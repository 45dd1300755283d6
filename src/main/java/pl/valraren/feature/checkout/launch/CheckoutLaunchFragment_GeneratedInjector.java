/*
 * Entry point in the fragment component through which Hilt_CheckoutLaunchFragment injects a
 * CheckoutLaunchFragment; the base class's inject() casts the component to this interface.
 */
package pl.valraren.feature.checkout.launch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutLaunchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutLaunchFragment_GeneratedInjector {
  void injectCheckoutLaunchFragment(CheckoutLaunchFragment checkoutLaunchFragment);
}
