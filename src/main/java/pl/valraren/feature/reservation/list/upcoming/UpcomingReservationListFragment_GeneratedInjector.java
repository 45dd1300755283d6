/*
 * Declares a Hilt entry point on FragmentComponent with one method, through which the component
 * that implements this interface injects an UpcomingReservationListFragment.
 */
package pl.valraren.feature.reservation.list.upcoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpcomingReservationListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpcomingReservationListFragment_GeneratedInjector {
  void injectUpcomingReservationListFragment(UpcomingReservationListFragment fragment);
}
