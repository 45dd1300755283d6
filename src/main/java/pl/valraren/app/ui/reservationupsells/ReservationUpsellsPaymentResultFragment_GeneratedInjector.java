/*
 * Hilt entry point installed in FragmentComponent; its single method lets that component set the
 * injected fields of an existing ReservationUpsellsPaymentResultFragment.
 */
package pl.valraren.app.ui.reservationupsells;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationUpsellsPaymentResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationUpsellsPaymentResultFragment_GeneratedInjector {
  /**
   * Takes an existing result fragment and sets only its fields; creating the fragment is left to
   * the caller.
   */
  void injectReservationUpsellsPaymentResultFragment(
      ReservationUpsellsPaymentResultFragment reservationUpsellsPaymentResultFragment);
}
