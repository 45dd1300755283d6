/*
 * Hilt entry point installed in the fragment component, exposing one method that injects a
 * ManageReservationFragment through the generated component cast to this interface.
 */
package com.syveza.tui.fragment.reservations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageReservationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationManageFragmentEntryPoint {
  void injectReservationManageFragment(ManageReservationFragment reservationManageFragment);
}
