/*
 * Hilt entry point installed in the fragment component; HiltReservationFragment.inject casts its
 * generated component to this interface and calls the method to inject an AttendantsListFragment.
 */
package com.syveza.tui.fragment.reservations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttendantsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationTripFragmentEntryPoint {
  void injectReservationTripFragment(AttendantsListFragment reservationTripFragment);
}
