/*
 * Declares the Hilt entry point that Dagger installs in the fragment component. The component
 * implements this interface and calls its one inject method with the dialog fragment, so the
 * fragment's injected fields get filled.
 */
package pl.valraren.feature.reservation.details.documents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationTravelDocumentsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationTravelDocumentsDialogFragment_GeneratedInjector {
  void injectReservationTravelDocumentsDialogFragment(
      ReservationTravelDocumentsDialogFragment reservationTravelDocumentsDialogFragment);
}
