/*
 * Hilt entry point installed in FragmentComponent, through which that component injects the fields
 * of a ReservationFlightDetailsFragment.
 */
package pl.valraren.feature.reservation.details.flight.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationFlightDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationFlightDetailsFragment_GeneratedInjector {
  /**
   * Receives the fragment whose injected fields are to be filled; the component supplies the
   * implementation.
   */
  void injectReservationFlightDetailsFragment(ReservationFlightDetailsFragment reservationFlightDetailsFragment);
}
