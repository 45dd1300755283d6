/*
 * Hilt entry point installed in FragmentComponent; its single method lets that component set the
 * injected fields of a ReservationSummaryFragment.
 */
package pl.valraren.app.ui.reservationsummary;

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
  /**
   * The fragment passed in must already exist; only its fields are set, and the method never
   * constructs the fragment.
   */
  void injectReservationSummaryFragment(ReservationSummaryFragment reservationSummaryFragment);
}
