/*
 * Creates LoginPasswordNavigation from a NavigationWrapper provider and a Fragment provider. The
 * scope metadata marks the binding as FragmentScoped for Hilt, so the owning component can keep
 * one instance per fragment. get itself, however, builds a new object on every call. newInstance
 * passes both values straight to the constructor.
 */
package pl.valraren.feature.login.password.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
public final class LoginPasswordNavigation_Factory implements Factory<LoginPasswordNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public LoginPasswordNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginPasswordNavigation get() {
    // The wrapper is resolved before the fragment, and both go to the constructor without a null
    // check.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static LoginPasswordNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    return new LoginPasswordNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  public static LoginPasswordNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    return new LoginPasswordNavigation(navControllerWrapper, fragment);
  }
}
