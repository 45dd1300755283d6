/*
 * Builds LoginEmailNavigation for the component, taking a NavigationWrapper from the stored
 * provider each time get is called.
 */
package pl.valraren.feature.login.email.navigation;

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
public final class LoginEmailNavigation_Factory implements Factory<LoginEmailNavigation> {
  // Held as a provider rather than a value, so it is asked again on every get.
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public LoginEmailNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  // Nothing is cached here: each get builds a new LoginEmailNavigation, whatever scope is recorded
  // above.
  @Override
  public LoginEmailNavigation get() {
    return newInstance(navControllerWrapperProvider.get());
  }

  public static LoginEmailNavigation_Factory create(Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new LoginEmailNavigation_Factory(navControllerWrapperProvider);
  }

  // Builds the navigation straight from a wrapper the caller already holds, with no provider
  // involved.
  public static LoginEmailNavigation newInstance(NavigationWrapper navControllerWrapper) {
    return new LoginEmailNavigation(navControllerWrapper);
  }
}
