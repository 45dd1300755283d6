/*
 * Supplies HotelOfferConfiguratorNavigation to Dagger from a single NavigationWrapper provider.
 * The constructor or create stores that provider, and each get() resolves it and passes the result
 * to newInstance.
 */
package pl.valraren.feature.hotelcard.configurator.offer.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

/**
 * The FragmentScoped value is recorded as metadata only. This class caches nothing, so every get()
 * returns a new navigation object built around the wrapper the provider yields at that moment.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class HotelOfferConfiguratorNavigation_Factory implements Factory<HotelOfferConfiguratorNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  public HotelOfferConfiguratorNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
  }

  @Override
  public HotelOfferConfiguratorNavigation get() {
    return newInstance(navigationWrapperProvider.get());
  }

  public static HotelOfferConfiguratorNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider) {
    return new HotelOfferConfiguratorNavigation_Factory(navigationWrapperProvider);
  }

  public static HotelOfferConfiguratorNavigation newInstance(
      NavigationWrapper navigationWrapper) {
    return new HotelOfferConfiguratorNavigation(navigationWrapper);
  }
}
