/*
 * Produces OffersListNavigation objects that pair a NavigationWrapper with an androidx Fragment,
 * both taken from providers on each get call. The ScopeMetadata annotation records the Hilt
 * FragmentScoped scope. Even so, get itself keeps no cached instance and builds a new object every
 * time it runs.
 */
package pl.valraren.feature.offers.list.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
public final class OffersListNavigation_Factory implements Factory<OffersListNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  /**
   * Supplies the Fragment handed to the navigation object. Each get call reads it again rather
   * than reusing a Fragment from an earlier call.
   */
  private final Provider<Fragment> fragmentProvider;

  public OffersListNavigation_Factory(Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OffersListNavigation get() {
    return newInstance(navigationWrapperProvider.get(), fragmentProvider.get());
  }

  public static OffersListNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider, Provider<Fragment> fragmentProvider) {
    return new OffersListNavigation_Factory(navigationWrapperProvider, fragmentProvider);
  }

  public static OffersListNavigation newInstance(NavigationWrapper navigationWrapper,
      Fragment fragment) {
    return new OffersListNavigation(navigationWrapper, fragment);
  }
}
