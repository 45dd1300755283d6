/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which a
 * ReservationPaymentFragment receives its injected members.
 */
package pl.valraren.feature.reservation.details.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReservationPaymentFragment.class
)
@GeneratedEntryPoint
public interface ReservationPaymentFragment_GeneratedInjector {
  void injectReservationPaymentFragment(
      ReservationPaymentFragment reservationPaymentFragment);
}
