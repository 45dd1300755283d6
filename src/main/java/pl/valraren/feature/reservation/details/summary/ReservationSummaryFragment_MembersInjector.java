/*
 * Fills the navigation field of an existing ReservationSummaryFragment. injectMembers fetches a
 * ReservationSummaryNavigation from the held provider and passes it to the static
 * injectNavigation, which does the assignment. The fragment's navigation stays unset until this
 * runs.
 */
package pl.valraren.feature.reservation.details.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationSummaryFragment_MembersInjector implements MembersInjector<ReservationSummaryFragment> {
  private final Provider<ReservationSummaryNavigation> navigationProvider;

  public ReservationSummaryFragment_MembersInjector(
      Provider<ReservationSummaryNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ReservationSummaryFragment> create(
      Provider<ReservationSummaryNavigation> navigationProvider) {
    return new ReservationSummaryFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(ReservationSummaryFragment instance) {
    // The provider is queried on each injection, so sharing between fragments depends on its
    // scope.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.details.summary.ReservationSummaryFragment.navigation")
  public static void injectNavigation(ReservationSummaryFragment instance,
      ReservationSummaryNavigation navigation) {
    // Direct field write, so the field must stay accessible from this package; any earlier value
    // is replaced.
    instance.navigation = navigation;
  }
}
