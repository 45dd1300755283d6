/*
 * Entry point the fragment component implements so ReservationFlightSegmentsFragment can be
 * injected through a cast of that component.
 */
package pl.valraren.feature.reservation.details.flight.segments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ReservationFlightSegmentsFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ReservationFlightSegmentsFragment.class
)
@GeneratedEntryPoint
public interface ReservationFlightSegmentsFragment_GeneratedInjector {
  // Populates the fragment's injected members from the fragment component's bindings.
  void injectReservationFlightSegmentsFragment(ReservationFlightSegmentsFragment reservationFlightSegmentsFragment);
}
