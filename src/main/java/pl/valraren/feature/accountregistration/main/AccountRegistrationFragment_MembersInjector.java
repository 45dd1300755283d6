/*
 * Fills the navigation field of an AccountRegistrationFragment. The constructor and create only
 * store the provider, so nothing is resolved until injectMembers runs; it then asks the provider
 * for an AccountRegistrationNavigation on every call and passes it to injectNavigation.
 */
package pl.valraren.feature.accountregistration.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.accountregistration.main.navigation.AccountRegistrationNavigation;

@QualifierMetadata
@DaggerGenerated
public final class AccountRegistrationFragment_MembersInjector implements MembersInjector<AccountRegistrationFragment> {
  private final Provider<AccountRegistrationNavigation> navigationProvider;

  public AccountRegistrationFragment_MembersInjector(
      Provider<AccountRegistrationNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<AccountRegistrationFragment> create(
      Provider<AccountRegistrationNavigation> navigationProvider) {
    return new AccountRegistrationFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(AccountRegistrationFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.accountregistration.main.AccountRegistrationFragment.navigation")
  public static void injectNavigation(AccountRegistrationFragment instance,
      AccountRegistrationNavigation navigation) {
    // A direct assignment, so the field must be visible to this package; the static form also lets
    // a caller inject an instance it already holds, without any provider.
    instance.navigation = navigation;
  }
}
