/*
 * Declares the fragment-scoped injection hook that the changeparticipants
 * HiltBaseDataBindingFragment casts its component to, so one call fills the injected members of a
 * ReservationChangeParticipantsConfirmFragment.
 */
package com.syveza.tui.fragment.reservations.changeparticipants;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationChangeParticipantsConfirmFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChangeParticipantsConfirmEntryPoint {
  void injectReservationChangeParticipantsConfirmFragment(
      ReservationChangeParticipantsConfirmFragment reservationChangeParticipantsConfirmFragment);
}
