/*
 * Hilt entry point in the fragment component: Hilt_ReservationUpsellsPayuFragment casts its
 * component to this interface and calls the method once, on attach, to fill the fragment's
 * injected fields.
 */
package pl.valraren.app.ui.reservationupsells;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationUpsellsPayuFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ReservationUpsellsPayuFragment_GeneratedInjector {
  void injectReservationUpsellsPayuFragment(ReservationUpsellsPayuFragment reservationUpsellsPayuFragment);
}
