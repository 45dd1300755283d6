/*
 * Entry point through which the fragment component injects ReservationDetailsFragment after a cast
 * from the generic component.
 */
package pl.valraren.feature.reservation.details.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ReservationDetailsFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ReservationDetailsFragment.class
)
@GeneratedEntryPoint
public interface ReservationDetailsFragment_GeneratedInjector {
  // Fills the fragment's injected members from bindings reachable in the fragment component.
  void injectReservationDetailsFragment(ReservationDetailsFragment reservationDetailsFragment);
}
