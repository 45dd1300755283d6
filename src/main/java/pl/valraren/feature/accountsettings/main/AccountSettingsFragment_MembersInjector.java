/*
 * Supplies AccountSettingsFragment's injected navigation field. injectMembers takes an
 * AccountSettingsNavigation from the provider and passes it to the static injectNavigation, which
 * writes the field directly. The Kotlin lateinit var must therefore stay public for this write to
 * compile.
 */
package pl.valraren.feature.accountsettings.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.accountsettings.main.navigation.AccountSettingsNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<AccountSettingsNavigation> navigationProvider;

  public AccountSettingsFragment_MembersInjector(Provider<AccountSettingsNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(Provider<AccountSettingsNavigation> navigationProvider) {
    return new AccountSettingsFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // The provider is asked on every call, so injecting twice replaces the field with the second
    // result.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.accountsettings.main.AccountSettingsFragment.navigation")
  public static void injectNavigation(AccountSettingsFragment instance, AccountSettingsNavigation navigation) {
    instance.navigation = navigation;
  }
}
