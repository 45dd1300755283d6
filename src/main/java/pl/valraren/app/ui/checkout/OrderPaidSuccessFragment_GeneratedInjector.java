/*
 * Declares the Dagger entry point, installed in FragmentComponent, whose single method injects the
 * members of an OrderPaidSuccessFragment from the fragment component.
 */
package pl.valraren.app.ui.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderPaidSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderPaidSuccessFragment_GeneratedInjector {
  void injectOrderPaidSuccessFragment(OrderPaidSuccessFragment orderPaidSuccessFragment);
}
