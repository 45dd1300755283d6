/*
 * Sets the navigation field of a HistoricalReservationListFragment from a provider. The
 * constructor and create only keep that provider. Each injectMembers call pulls one navigation
 * object from it and hands it to injectNavigation, which writes the field.
 */
package pl.valraren.feature.reservation.list.historical;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.list.historical.navigation.HistoricalReservationListNavigation;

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
public final class HistoricalReservationListFragment_MembersInjector implements MembersInjector<HistoricalReservationListFragment> {
  // Queried once per injectMembers call, so how many navigation instances exist depends on how
  // this provider is bound, not on this class.
  private final Provider<HistoricalReservationListNavigation> navigationProvider;

  public HistoricalReservationListFragment_MembersInjector(
      Provider<HistoricalReservationListNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<HistoricalReservationListFragment> create(
      Provider<HistoricalReservationListNavigation> navigationProvider) {
    return new HistoricalReservationListFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(HistoricalReservationListFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.list.historical.HistoricalReservationListFragment.navigation")
  public static void injectNavigation(HistoricalReservationListFragment instance,
      HistoricalReservationListNavigation navigation) {
    // This is a direct field write, so navigation must be non-private and visible from this
    // package. It replaces any value already set.
    instance.navigation = navigation;
  }
}
