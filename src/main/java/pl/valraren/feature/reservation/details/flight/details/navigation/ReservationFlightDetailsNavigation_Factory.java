/*
 * Supplies ReservationFlightDetailsNavigation objects by taking a NavigationWrapper from a held
 * Provider and passing it to the navigation constructor. Dagger builds the factory once through
 * create, then calls get each time it needs an instance. newInstance is the plain construction
 * step: get uses it, and code that already holds a wrapper can call it directly.
 */
package pl.valraren.feature.reservation.details.flight.details.navigation;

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
public final class ReservationFlightDetailsNavigation_Factory implements Factory<ReservationFlightDetailsNavigation> {
  // Read only inside get, so no wrapper is requested until the first instance is built.
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public ReservationFlightDetailsNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  @Override
  public ReservationFlightDetailsNavigation get() {
    // Asks the provider again on each call, and this class caches nothing. One object per
    // fragment, as the FragmentScoped metadata records, has to come from the component side.
    return newInstance(navControllerWrapperProvider.get());
  }

  public static ReservationFlightDetailsNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new ReservationFlightDetailsNavigation_Factory(navControllerWrapperProvider);
  }

  public static ReservationFlightDetailsNavigation newInstance(
      NavigationWrapper navControllerWrapper) {
    return new ReservationFlightDetailsNavigation(navControllerWrapper);
  }
}
