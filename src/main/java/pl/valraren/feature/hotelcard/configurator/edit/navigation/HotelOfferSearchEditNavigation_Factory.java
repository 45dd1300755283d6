/*
 * Builds HotelOfferSearchEditNavigation for Dagger from a NavigationWrapper and a
 * StringResourceResolver. The constructor or create stores the two providers. Each get() then
 * pulls one value from each provider and passes both to newInstance, so every path ends in the
 * same constructor call.
 */
package pl.valraren.feature.hotelcard.configurator.edit.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.navigation.NavigationWrapper;

/**
 * The FragmentScoped value is only recorded as metadata. This class holds no instance between
 * calls, so each get() builds a fresh navigation object.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class HotelOfferSearchEditNavigation_Factory implements Factory<HotelOfferSearchEditNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public HotelOfferSearchEditNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public HotelOfferSearchEditNavigation get() {
    // Providers are read in constructor-argument order, navigation wrapper first. A null provider
    // field fails here with a NullPointerException, not when the factory is constructed.
    return newInstance(navigationWrapperProvider.get(), stringResourceResolverProvider.get());
  }

  public static HotelOfferSearchEditNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new HotelOfferSearchEditNavigation_Factory(navigationWrapperProvider, stringResourceResolverProvider);
  }

  public static HotelOfferSearchEditNavigation newInstance(NavigationWrapper navigationWrapper,
      StringResourceResolver stringResourceResolver) {
    return new HotelOfferSearchEditNavigation(navigationWrapper, stringResourceResolver);
  }
}
