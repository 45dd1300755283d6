/*
 * Produces AddReservationNavigation objects from a NavigationWrapper provider. get fetches the
 * wrapper and passes it to newInstance, which calls the constructor.
 */
package pl.valraren.feature.reservation.add.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

/**
 * The scope metadata marks the bound type as fragment-scoped, so Hilt keeps one navigation per
 * fragment component instead of building one per request.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddReservationNavigation_Factory implements Factory<AddReservationNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public AddReservationNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  @Override
  public AddReservationNavigation get() {
    return newInstance(navControllerWrapperProvider.get());
  }

  public static AddReservationNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new AddReservationNavigation_Factory(navControllerWrapperProvider);
  }

  public static AddReservationNavigation newInstance(NavigationWrapper navControllerWrapper) {
    return new AddReservationNavigation(navControllerWrapper);
  }
}
