/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * CheckoutUpsellFragment has its injected members filled in.
 */
package pl.valraren.app.ui.upsells.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CheckoutUpsellFragment.class
)
public interface CheckoutUpsellFragment_GeneratedInjector {
    void injectCheckoutUpsellFragment(CheckoutUpsellFragment checkoutUpsellFragment);
}
