/*
 * Supplies AuthenticationCodeNavigation objects for dependency injection by reading a
 * NavigationWrapper and a Fragment from two providers and passing both to the navigation's
 * constructor through newInstance. The class carries Hilt's FragmentScoped scope metadata, but
 * this factory itself keeps no instance and builds a new object on each get(). create only wraps
 * the two providers, and newInstance is the direct path when both values are already available.
 */
package pl.valraren.feature.login.authcode.navigation;

import androidx.fragment.app.Fragment;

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
    "rawtypes"
})
public final class AuthenticationCodeNavigation_Factory implements Factory<AuthenticationCodeNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public AuthenticationCodeNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider, Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuthenticationCodeNavigation get() {
    // Both providers are queried on every call, the wrapper first and then the fragment, and the
    // results go to the constructor in that order.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static AuthenticationCodeNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider, Provider<Fragment> fragmentProvider) {
    return new AuthenticationCodeNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  public static AuthenticationCodeNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    return new AuthenticationCodeNavigation(navControllerWrapper, fragment);
  }
}
