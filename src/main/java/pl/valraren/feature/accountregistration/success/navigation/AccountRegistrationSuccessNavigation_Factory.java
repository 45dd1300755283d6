/*
 * Builds AccountRegistrationSuccessNavigation from a NavigationWrapper: get() takes one wrapper
 * from the provider and hands it to newInstance, which calls the constructor. The static create
 * and newInstance let callers either keep a factory or build directly from a wrapper already at
 * hand.
 */
package pl.valraren.feature.accountregistration.success.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

/**
 * The fragment scope is recorded here as metadata only; get() itself constructs a new object every
 * time it is called.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountRegistrationSuccessNavigation_Factory implements Factory<AccountRegistrationSuccessNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public AccountRegistrationSuccessNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  @Override
  public AccountRegistrationSuccessNavigation get() {
    return newInstance(navControllerWrapperProvider.get());
  }

  public static AccountRegistrationSuccessNavigation_Factory create(Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new AccountRegistrationSuccessNavigation_Factory(navControllerWrapperProvider);
  }

  public static AccountRegistrationSuccessNavigation newInstance(NavigationWrapper navControllerWrapper) {
    return new AccountRegistrationSuccessNavigation(navControllerWrapper);
  }
}
