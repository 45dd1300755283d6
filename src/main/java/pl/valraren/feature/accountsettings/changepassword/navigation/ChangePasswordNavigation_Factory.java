/*
 * Creates ChangePasswordNavigation from a NavigationWrapper and the hosting Fragment. The
 * component builds the factory once through create, and get takes one value from each provider and
 * passes them to newInstance. The fragment scope recorded in the annotation is applied by the
 * component around this factory. The factory itself constructs a new object on every get.
 */
package pl.valraren.feature.accountsettings.changepassword.navigation;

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
public final class ChangePasswordNavigation_Factory implements Factory<ChangePasswordNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public ChangePasswordNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChangePasswordNavigation get() {
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static ChangePasswordNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    return new ChangePasswordNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  public static ChangePasswordNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    // The arguments keep the constructor's order, wrapper first and fragment second, because
    // newInstance is also called directly with values already at hand.
    return new ChangePasswordNavigation(navControllerWrapper, fragment);
  }
}
