/*
 * Creates LoginStartNavigation objects from a navigation wrapper and a fragment. Both are fetched
 * from providers on each get() call and passed straight to the constructor through newInstance,
 * and the scope metadata marks the binding as fragment-scoped.
 */
package pl.valraren.feature.login.start.navigation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginStartNavigation_Factory implements Factory<LoginStartNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public LoginStartNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginStartNavigation get() {
    // The wrapper is fetched before the fragment, and both go to the constructor unchanged; each
    // call builds a new navigation object.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static LoginStartNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    return new LoginStartNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  public static LoginStartNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    return new LoginStartNavigation(navControllerWrapper, fragment);
  }
}
