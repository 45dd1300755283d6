/*
 * Supplies SearchEditNavigation objects built from a NavigationWrapper and a
 * StringResourceResolver, each drawn from a provider when get is called. The ScopeMetadata
 * annotation names the Hilt FragmentScoped scope. However, get keeps no instance of its own and
 * returns a new navigation object each time.
 */
package pl.valraren.feature.offers.searchedit.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.navigation.NavigationWrapper;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
public final class SearchEditNavigation_Factory implements Factory<SearchEditNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public SearchEditNavigation_Factory(Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public SearchEditNavigation get() {
    // The wrapper is fetched before the resolver, matching the SearchEditNavigation constructor. A
    // null provider field fails here with a NullPointerException.
    return newInstance(navigationWrapperProvider.get(), stringResourceResolverProvider.get());
  }

  public static SearchEditNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new SearchEditNavigation_Factory(navigationWrapperProvider, stringResourceResolverProvider);
  }

  /**
   * The direct construction path that get uses, also callable with dependencies already in hand.
   */
  public static SearchEditNavigation newInstance(NavigationWrapper navigationWrapper,
      StringResourceResolver stringResourceResolver) {
    return new SearchEditNavigation(navigationWrapper, stringResourceResolver);
  }
}
