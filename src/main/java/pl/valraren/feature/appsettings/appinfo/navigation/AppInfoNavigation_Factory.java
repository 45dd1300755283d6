/*
 * Creates AppInfoNavigation for Dagger from a NavigationWrapper and the current Fragment. get()
 * reads both providers and hands the results to newInstance, which calls the constructor. The
 * scope metadata names the fragment scope, so this binding belongs to a fragment component. Any
 * reuse of one instance within that scope is handled outside this class, because get() itself
 * builds a new object on every call.
 */
package pl.valraren.feature.appsettings.appinfo.navigation;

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
public final class AppInfoNavigation_Factory implements Factory<AppInfoNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public AppInfoNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppInfoNavigation get() {
    // Arguments are passed in constructor order: the navigation wrapper first, then the fragment.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static AppInfoNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    return new AppInfoNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  public static AppInfoNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    return new AppInfoNavigation(navControllerWrapper, fragment);
  }
}
