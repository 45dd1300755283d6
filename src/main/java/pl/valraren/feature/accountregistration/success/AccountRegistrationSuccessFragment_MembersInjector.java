/*
 * Fills the success fragment's single injected field, navigation. injectMembers pulls an
 * AccountRegistrationSuccessNavigation from the provider and passes it to the static
 * injectNavigation, which writes it straight into the field, so the field cannot be private.
 */
package pl.valraren.feature.accountregistration.success;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.accountregistration.success.navigation.AccountRegistrationSuccessNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AccountRegistrationSuccessFragment_MembersInjector implements MembersInjector<AccountRegistrationSuccessFragment> {
  private final Provider<AccountRegistrationSuccessNavigation> navigationProvider;

  public AccountRegistrationSuccessFragment_MembersInjector(Provider<AccountRegistrationSuccessNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<AccountRegistrationSuccessFragment> create(Provider<AccountRegistrationSuccessNavigation> navigationProvider) {
    return new AccountRegistrationSuccessFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(AccountRegistrationSuccessFragment instance) {
    // get() runs on every call, so injecting the same fragment twice stores whatever the provider
    // returns the second time.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessFragment.navigation")
  public static void injectNavigation(AccountRegistrationSuccessFragment instance, AccountRegistrationSuccessNavigation navigation) {
    // No null check: whatever the caller passes is stored.
    instance.navigation = navigation;
  }
}
