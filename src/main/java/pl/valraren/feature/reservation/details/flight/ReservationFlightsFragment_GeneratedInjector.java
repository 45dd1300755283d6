/*
 * Declares the entry point that the fragment component implements, so a Hilt fragment base class
 * can cast that component and inject ReservationFlightsFragment.
 */
package pl.valraren.feature.reservation.details.flight;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ReservationFlightsFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ReservationFlightsFragment.class
)
@GeneratedEntryPoint
public interface ReservationFlightsFragment_GeneratedInjector {
  // Fills the given fragment's injected members from bindings reachable in the fragment component.
  void injectReservationFlightsFragment(ReservationFlightsFragment reservationFlightsFragment);
}
