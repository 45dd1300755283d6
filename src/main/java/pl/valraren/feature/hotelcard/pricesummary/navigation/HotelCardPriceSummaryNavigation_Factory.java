/*
 * Supplies the navigation helper for the hotel card price summary screen, built from a navigation
 * wrapper and a string resource resolver. The fragment-scope metadata marks the binding as shared
 * within one fragment. The factory itself keeps no instance, though: get builds a new object from
 * both providers on every call, so any reuse depends on the component that holds the factory.
 */
package pl.valraren.feature.hotelcard.pricesummary.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelCardPriceSummaryNavigation_Factory implements Factory<HotelCardPriceSummaryNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public HotelCardPriceSummaryNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public HotelCardPriceSummaryNavigation get() {
    // The navigation wrapper provider is asked first, then the string resolver, following Java's
    // left-to-right argument order.
    return newInstance(navigationWrapperProvider.get(), stringResourceResolverProvider.get());
  }

  public static HotelCardPriceSummaryNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new HotelCardPriceSummaryNavigation_Factory(navigationWrapperProvider, stringResourceResolverProvider);
  }

  // Constructs the object directly from the given values, bypassing the providers and any scoping.
  public static HotelCardPriceSummaryNavigation newInstance(NavigationWrapper navigationWrapper,
      StringResourceResolver stringResourceResolver) {
    return new HotelCardPriceSummaryNavigation(navigationWrapper, stringResourceResolver);
  }
}
