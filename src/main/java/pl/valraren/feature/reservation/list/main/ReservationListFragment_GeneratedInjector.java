/*
 * Gives the fragment component one injection method for ReservationListFragment; a fragment base
 * class casts its component to this interface and calls it to fill the fragment's injected
 * members.
 */
package pl.valraren.feature.reservation.list.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ReservationListFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ReservationListFragment.class
)
@GeneratedEntryPoint
public interface ReservationListFragment_GeneratedInjector {
  void injectReservationListFragment(ReservationListFragment reservationListFragment);
}
