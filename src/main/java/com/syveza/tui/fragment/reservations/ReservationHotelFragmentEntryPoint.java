/*
 * Hilt entry point installed in the fragment component, exposing one method that injects a
 * ReservationHotelsFragment through the generated component cast to this interface.
 */
package com.syveza.tui.fragment.reservations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationHotelsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationHotelFragmentEntryPoint {
  void injectReservationHotelFragment(ReservationHotelsFragment reservationHotelFragment);
}
