/*
 * Builds ReservationFlightsNavigation objects from a NavigationWrapper drawn from a stored
 * Provider. create wraps the provider in a factory, get pulls a wrapper and builds through
 * newInstance, and newInstance can also be called directly with a wrapper already in hand.
 */
package pl.valraren.feature.reservation.details.flight.navigation;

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
public final class ReservationFlightsNavigation_Factory implements Factory<ReservationFlightsNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public ReservationFlightsNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  @Override
  public ReservationFlightsNavigation get() {
    // Pulls a wrapper on each call and keeps no instance here. The FragmentScoped metadata on the
    // class records the intended per-fragment lifetime, which this class does not enforce itself.
    return newInstance(navControllerWrapperProvider.get());
  }

  public static ReservationFlightsNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new ReservationFlightsNavigation_Factory(navControllerWrapperProvider);
  }

  public static ReservationFlightsNavigation newInstance(NavigationWrapper navControllerWrapper) {
    return new ReservationFlightsNavigation(navControllerWrapper);
  }
}
