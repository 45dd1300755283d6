/*
 * Declares a Hilt entry point installed in the fragment component, whose single method fills the
 * injected members of a HistoricalReservationListFragment when that component is asked to inject
 * it.
 */
package pl.valraren.feature.reservation.list.historical;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistoricalReservationListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistoricalReservationListFragment_GeneratedInjector {
  void injectHistoricalReservationListFragment(
      HistoricalReservationListFragment historicalReservationListFragment);
}
