/*
 * Builds CheckoutSuccessNavigation objects from a NavigationWrapper provider and a Fragment
 * provider. Its get() pulls both values and forwards them to newInstance in that order.
 */
package pl.valraren.feature.checkout.result.success.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

/**
 * The fragment scope is recorded only as metadata and this factory does not cache. Each get()
 * creates a new navigation object, so keeping one instance per fragment is up to the code holding
 * the factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSuccessNavigation_Factory implements Factory<CheckoutSuccessNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public CheckoutSuccessNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider, Provider<Fragment> fragmentProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CheckoutSuccessNavigation get() {
    // The fragment is fetched when get() runs, not when the factory is constructed.
    return newInstance(navigationWrapperProvider.get(), fragmentProvider.get());
  }

  public static CheckoutSuccessNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider, Provider<Fragment> fragmentProvider) {
    return new CheckoutSuccessNavigation_Factory(navigationWrapperProvider, fragmentProvider);
  }

  public static CheckoutSuccessNavigation newInstance(NavigationWrapper navigationWrapper,
      Fragment fragment) {
    return new CheckoutSuccessNavigation(navigationWrapper, fragment);
  }
}
