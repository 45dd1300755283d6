/*
 * Dagger factory that builds MoreMenuNavigation from a NavigationWrapper and a Fragment, each
 * taken from its own Provider. The scope metadata records fragment scoping, but this class holds
 * no instance. Each get() therefore pulls both dependencies again and constructs a new object.
 */
package pl.valraren.feature.moremenu.navigation;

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
public final class MoreMenuNavigation_Factory implements Factory<MoreMenuNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public MoreMenuNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MoreMenuNavigation get() {
    // The navigation wrapper provider is asked first, then the fragment provider, and both values
    // go straight to the constructor.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  // This only wraps the two providers. Nothing is resolved until get() is called.
  public static MoreMenuNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    return new MoreMenuNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  // Lets callers that already hold both values construct the object without going through
  // providers.
  public static MoreMenuNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    return new MoreMenuNavigation(navControllerWrapper, fragment);
  }
}
