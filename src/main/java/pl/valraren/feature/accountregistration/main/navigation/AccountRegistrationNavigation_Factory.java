/*
 * Dagger factory building AccountRegistrationNavigation from a navigation wrapper and the current
 * fragment; it is fragment-scoped, so the fragment component keeps one navigation per fragment.
 */
package pl.valraren.feature.accountregistration.main.navigation;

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
public final class AccountRegistrationNavigation_Factory implements Factory<AccountRegistrationNavigation> {
  // Providers are kept rather than values, so each get reads them afresh when asked.
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public AccountRegistrationNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider, Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountRegistrationNavigation get() {
    // Both dependencies are read on every get; keeping one instance per fragment is left to the
    // scoped component.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static AccountRegistrationNavigation_Factory create(Provider<NavigationWrapper> navControllerWrapperProvider, Provider<Fragment> fragmentProvider) {
    return new AccountRegistrationNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  // Builds the navigation directly from given values, with no providers involved.
  public static AccountRegistrationNavigation newInstance(NavigationWrapper navControllerWrapper, Fragment fragment) {
    return new AccountRegistrationNavigation(navControllerWrapper, fragment);
  }
}
