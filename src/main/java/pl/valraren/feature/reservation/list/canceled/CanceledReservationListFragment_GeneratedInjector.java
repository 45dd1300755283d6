/*
 * Declares the member-injection entry point that Hilt installs in the fragment component, so a
 * CanceledReservationListFragment instance can have its @Inject members filled in after the
 * fragment is created.
 */
package pl.valraren.feature.reservation.list.canceled;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CanceledReservationListFragment.class
)
@GeneratedEntryPoint
public interface CanceledReservationListFragment_GeneratedInjector {
  void injectCanceledReservationListFragment(CanceledReservationListFragment canceledReservationListFragment);
}
