/*
 * Produces ReservationFlightSegmentsNavigation objects from a NavigationWrapper held behind a
 * Provider. create builds the factory around that provider, get fetches a wrapper and constructs
 * through newInstance, and newInstance can be called directly when a wrapper is already available.
 */
package pl.valraren.feature.reservation.details.flight.segments.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationFlightSegmentsNavigation_Factory implements Factory<ReservationFlightSegmentsNavigation> {
  // Stored once and consulted on every get, so the provider's own scoping decides whether
  // instances share one wrapper.
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public ReservationFlightSegmentsNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  @Override
  public ReservationFlightSegmentsNavigation get() {
    // Builds a new navigation object per call. The FragmentScoped metadata only records the
    // intended per-fragment lifetime; this class holds no cache to enforce it.
    return newInstance(navControllerWrapperProvider.get());
  }

  public static ReservationFlightSegmentsNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new ReservationFlightSegmentsNavigation_Factory(navControllerWrapperProvider);
  }

  public static ReservationFlightSegmentsNavigation newInstance(
      NavigationWrapper navControllerWrapper) {
    return new ReservationFlightSegmentsNavigation(navControllerWrapper);
  }
}
