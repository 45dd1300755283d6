/*
 * Builds HotelTravelCardNavigation objects for Dagger from a single NavigationWrapper dependency.
 * get() pulls a wrapper from the stored provider and hands it to newInstance, which calls the
 * constructor, while create() only wraps a provider in a new factory.
 */
package pl.valraren.feature.hotelcard.travelcard.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class HotelTravelCardNavigation_Factory implements Factory<HotelTravelCardNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  public HotelTravelCardNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
  }

  @Override
  public HotelTravelCardNavigation get() {
    // Asks the provider on each call, so whether the wrapper is shared between instances depends
    // on how that provider is scoped.
    return newInstance(navigationWrapperProvider.get());
  }

  public static HotelTravelCardNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider) {
    return new HotelTravelCardNavigation_Factory(navigationWrapperProvider);
  }

  public static HotelTravelCardNavigation newInstance(NavigationWrapper navigationWrapper) {
    return new HotelTravelCardNavigation(navigationWrapper);
  }
}
