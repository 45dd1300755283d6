/*
 * Fills the navigation field of an UpcomingReservationListFragment. create() wraps a provider,
 * injectMembers() resolves it once per call and passes the value to the static injectNavigation(),
 * which assigns the field directly. Because there is no setter, the field must be visible from
 * this package.
 */
package pl.valraren.feature.reservation.list.upcoming;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.list.upcoming.navigation.UpcomingReservationListNavigation;

@QualifierMetadata
@DaggerGenerated
public final class UpcomingReservationListFragment_MembersInjector implements MembersInjector<UpcomingReservationListFragment> {
  /**
   * Resolved again on each injectMembers call, never stored as a value here.
   */
  private final Provider<UpcomingReservationListNavigation> navigationProvider;

  public UpcomingReservationListFragment_MembersInjector(
      Provider<UpcomingReservationListNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<UpcomingReservationListFragment> create(
      Provider<UpcomingReservationListNavigation> navigationProvider) {
    return new UpcomingReservationListFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(UpcomingReservationListFragment instance) {
    // One provider lookup per injection, so a fragment injected twice gets whatever the provider
    // returns on the second lookup.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListFragment.navigation")
  public static void injectNavigation(UpcomingReservationListFragment instance,
      UpcomingReservationListNavigation navigation) {
    // Plain assignment with no null check overwrites any earlier value, and it also passes null
    // through if given.
    instance.navigation = navigation;
  }
}
