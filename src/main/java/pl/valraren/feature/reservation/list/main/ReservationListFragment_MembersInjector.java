/*
 * Fills the navigation field of a ReservationListFragment. The provider given to create or the
 * constructor is kept, and every injectMembers call takes one ReservationListNavigation from it
 * and writes it through injectNavigation.
 */
package pl.valraren.feature.reservation.list.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.list.main.navigation.ReservationListNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReservationListFragment_MembersInjector implements MembersInjector<ReservationListFragment> {
  private final Provider<ReservationListNavigation> navigationProvider;

  public ReservationListFragment_MembersInjector(
      Provider<ReservationListNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ReservationListFragment> create(
      Provider<ReservationListNavigation> navigationProvider) {
    return new ReservationListFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(ReservationListFragment instance) {
    // The provider is read at injection time, not in the constructor, so the navigation dependency
    // is resolved only once a fragment instance exists.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.list.main.ReservationListFragment.navigation")
  public static void injectNavigation(ReservationListFragment instance,
      ReservationListNavigation navigation) {
    // Plain assignment with no null check, so a later injection overwrites the earlier value.
    instance.navigation = navigation;
  }
}
