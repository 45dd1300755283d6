/*
 * Declares the method through which the fragment component fills the injected members of a
 * ReservationPaymentWebViewFragment; @InstallIn places the method on FragmentComponent.
 */
package pl.valraren.feature.reservation.details.payment.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationPaymentWebViewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReservationPaymentWebViewFragment_GeneratedInjector {
  void injectReservationPaymentWebViewFragment(
      ReservationPaymentWebViewFragment reservationPaymentWebViewFragment);
}
