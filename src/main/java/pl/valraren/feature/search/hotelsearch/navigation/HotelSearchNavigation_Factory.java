/*
 * Creates HotelSearchNavigation from a NavigationWrapper and a Fragment, each taken from its
 * provider when get() runs, and passes both to the navigation constructor.
 */
package pl.valraren.feature.search.hotelsearch.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

/**
 * The metadata marks the binding as fragment-scoped. The factory itself keeps no instance, so
 * reuse within one fragment is up to the component that wraps it, while a direct get() always
 * builds a new object.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class HotelSearchNavigation_Factory implements Factory<HotelSearchNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public HotelSearchNavigation_Factory(Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HotelSearchNavigation get() {
    // The wrapper provider is called before the fragment provider.
    return newInstance(navigationWrapperProvider.get(), fragmentProvider.get());
  }

  public static HotelSearchNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    return new HotelSearchNavigation_Factory(navigationWrapperProvider, fragmentProvider);
  }

  public static HotelSearchNavigation newInstance(NavigationWrapper navigationWrapper,
      Fragment fragment) {
    return new HotelSearchNavigation(navigationWrapper, fragment);
  }
}
