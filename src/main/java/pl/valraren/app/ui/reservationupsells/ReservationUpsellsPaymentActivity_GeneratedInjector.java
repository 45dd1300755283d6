/*
 * Hilt entry point installed in ActivityComponent; its one method lets that component set the
 * injected fields of an existing ReservationUpsellsPaymentActivity.
 */
package pl.valraren.app.ui.reservationupsells;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationUpsellsPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReservationUpsellsPaymentActivity_GeneratedInjector {
  /**
   * Called from Hilt_ReservationUpsellsPaymentActivity.inject() after that class casts its
   * component to this interface.
   */
  void injectReservationUpsellsPaymentActivity(
      ReservationUpsellsPaymentActivity reservationUpsellsPaymentActivity);
}
