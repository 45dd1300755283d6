/*
 * Fills the navigation field of an existing ReservationFlightSegmentsFragment with a value from a
 * Provider passed in through create or the constructor. injectMembers asks the provider for a
 * value and hands it to injectNavigation, which assigns the field directly. The fragment must
 * already be constructed, and its navigation field must be reachable from this package.
 */
package pl.valraren.feature.reservation.details.flight.segments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.flight.segments.navigation.ReservationFlightSegmentsNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationFlightSegmentsFragment_MembersInjector implements MembersInjector<ReservationFlightSegmentsFragment> {
  private final Provider<ReservationFlightSegmentsNavigation> navigationProvider;

  public ReservationFlightSegmentsFragment_MembersInjector(
      Provider<ReservationFlightSegmentsNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ReservationFlightSegmentsFragment> create(
      Provider<ReservationFlightSegmentsNavigation> navigationProvider) {
    return new ReservationFlightSegmentsFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(ReservationFlightSegmentsFragment instance) {
    // Each call draws a new value from the provider, so injecting the same fragment twice
    // overwrites the field with the second result.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsFragment.navigation")
  public static void injectNavigation(ReservationFlightSegmentsFragment instance,
      ReservationFlightSegmentsNavigation navigation) {
    // A plain field write with no check, so a null from the caller is stored as null.
    instance.navigation = navigation;
  }
}
