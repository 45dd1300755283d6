/*
 * Hilt entry point on the fragment component; the fragment's base class casts its component to
 * this interface.
 */
package pl.valraren.app.ui.upsells.mytui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationUpsellsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ReservationUpsellsFragment_GeneratedInjector {
  // Called by the base class's inject, which its injected flag keeps to one time.
  void injectReservationUpsellsFragment(ReservationUpsellsFragment reservationUpsellsFragment);
}
