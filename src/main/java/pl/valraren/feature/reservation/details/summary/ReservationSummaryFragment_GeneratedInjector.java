/*
 * Hilt entry point installed in FragmentComponent; the component implements
 * injectReservationSummaryFragment so ReservationSummaryFragment can receive its injected fields.
 */
package pl.valraren.feature.reservation.details.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationSummaryFragment_GeneratedInjector {
  void injectReservationSummaryFragment(ReservationSummaryFragment reservationSummaryFragment);
}
