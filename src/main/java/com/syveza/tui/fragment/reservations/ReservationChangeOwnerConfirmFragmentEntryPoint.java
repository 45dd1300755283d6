/*
 * Hilt entry point installed in the fragment component, exposing one method that injects a
 * ReservationChangeConfirmFragment; the generated component implements it, so a fragment can cast
 * its component and call it.
 */
package com.syveza.tui.fragment.reservations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationChangeConfirmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationChangeOwnerConfirmFragmentEntryPoint {
  void injectReservationChangeOwnerConfirmFragment(
      ReservationChangeConfirmFragment reservationChangeOwnerConfirmFragment);
}
