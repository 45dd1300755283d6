/*
 * Declares the Hilt entry point that the fragment component uses to inject the members of a
 * ReservationTransferDialogFragment.
 */
package pl.valraren.feature.reservation.details.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationTransferDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationTransferDialogFragment_GeneratedInjector {
  /**
   * Receives the fragment after it has been created and fills its injected members.
   */
  void injectReservationTransferDialogFragment(
      ReservationTransferDialogFragment reservationTransferDialogFragment);
}
