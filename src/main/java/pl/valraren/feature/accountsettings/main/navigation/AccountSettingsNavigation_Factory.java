/*
 * Builds AccountSettingsNavigation from a NavigationWrapper provider and a StringResourceResolver
 * provider. get() resolves both on each call and passes them to newInstance, which calls the
 * constructor. create() wraps the two providers in a new factory.
 */
package pl.valraren.feature.accountsettings.main.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.navigation.NavigationWrapper;

/**
 * Records the fragment scope for this binding. This factory still makes a new object on each
 * get(), so having one instance per fragment depends on the component that wraps it, not on this
 * class.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsNavigation_Factory implements Factory<AccountSettingsNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public AccountSettingsNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public AccountSettingsNavigation get() {
    // The navigation wrapper is resolved before the string resolver, matching the parameter order
    // of newInstance.
    return newInstance(navControllerWrapperProvider.get(), stringResourceResolverProvider.get());
  }

  public static AccountSettingsNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new AccountSettingsNavigation_Factory(navControllerWrapperProvider, stringResourceResolverProvider);
  }

  public static AccountSettingsNavigation newInstance(NavigationWrapper navControllerWrapper,
      StringResourceResolver stringResourceResolver) {
    return new AccountSettingsNavigation(navControllerWrapper, stringResourceResolver);
  }
}
