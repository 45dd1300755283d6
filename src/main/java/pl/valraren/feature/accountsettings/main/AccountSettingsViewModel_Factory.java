/*
 * Builds AccountSettingsViewModel objects for Dagger from nine providers. The constructor only
 * stores the providers. get() asks each one for a value and passes the nine results to
 * newInstance, which calls the view model constructor with them in the same fixed order. create()
 * is the static way to build the factory, and newInstance can be used directly when the
 * dependencies are already at hand. Nothing is cached here, so every get() makes a new view model.
 * The empty ScopeMetadata marks the binding as unscoped, and whether dependencies are reused
 * depends only on how each provider is bound.
 */
package pl.valraren.feature.accountsettings.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.mfa.AuthCodeMapper;
import pl.valraren.library.repositories.domain.usecase.logout.PerformLogoutUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;
import pl.valraren.library.repositories.domain.usecase.reminpassword.RemindPasswordUseCase;
import pl.valraren.library.repositories.domain.usecase.user.GetUserProfileUseCase;
import pl.valraren.library.repositories.domain.usecase.user.RemoveAccountUseCase;
import pl.valraren.library.repositories.domain.usecase.user.UpdateUserMfaUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  /**
   * Providers are kept instead of values so that each get() resolves its dependencies at that
   * moment, not when the factory is built.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<RemindPasswordUseCase> remindPasswordUseCaseProvider;

  private final Provider<RemoveAccountUseCase> removeAccountUseCaseProvider;

  private final Provider<PerformLogoutUseCase> performLogoutUseCaseProvider;

  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  private final Provider<AccountSettingsMapper> accountSettingsMapperProvider;

  private final Provider<UpdateUserMfaUseCase> updateUserMfaUseCaseProvider;

  private final Provider<AuthCodeMapper> authCodeMapperProvider;

  /**
   * Only stores the references; no provider is called here, so creating the factory builds no
   * dependency.
   */
  public AccountSettingsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<RemindPasswordUseCase> remindPasswordUseCaseProvider,
      Provider<RemoveAccountUseCase> removeAccountUseCaseProvider,
      Provider<PerformLogoutUseCase> performLogoutUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<AccountSettingsMapper> accountSettingsMapperProvider,
      Provider<UpdateUserMfaUseCase> updateUserMfaUseCaseProvider,
      Provider<AuthCodeMapper> authCodeMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.remindPasswordUseCaseProvider = remindPasswordUseCaseProvider;
    this.removeAccountUseCaseProvider = removeAccountUseCaseProvider;
    this.performLogoutUseCaseProvider = performLogoutUseCaseProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
    this.accountSettingsMapperProvider = accountSettingsMapperProvider;
    this.updateUserMfaUseCaseProvider = updateUserMfaUseCaseProvider;
    this.authCodeMapperProvider = authCodeMapperProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // Each provider is called once per get(), in parameter order, so two view models share a
    // dependency only if that provider itself returns the same object.
    return newInstance(mviConfigProvider.get(), getUserProfileUseCaseProvider.get(), remindPasswordUseCaseProvider.get(), removeAccountUseCaseProvider.get(), performLogoutUseCaseProvider.get(), getSelectedMarketTypeUseCaseProvider.get(), accountSettingsMapperProvider.get(), updateUserMfaUseCaseProvider.get(), authCodeMapperProvider.get());
  }

  /**
   * Returns a fresh factory on every call, wrapping the same providers the constructor would take.
   */
  public static AccountSettingsViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<RemindPasswordUseCase> remindPasswordUseCaseProvider,
      Provider<RemoveAccountUseCase> removeAccountUseCaseProvider,
      Provider<PerformLogoutUseCase> performLogoutUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<AccountSettingsMapper> accountSettingsMapperProvider,
      Provider<UpdateUserMfaUseCase> updateUserMfaUseCaseProvider,
      Provider<AuthCodeMapper> authCodeMapperProvider) {
    return new AccountSettingsViewModel_Factory(mviConfigProvider, getUserProfileUseCaseProvider, remindPasswordUseCaseProvider, removeAccountUseCaseProvider, performLogoutUseCaseProvider, getSelectedMarketTypeUseCaseProvider, accountSettingsMapperProvider, updateUserMfaUseCaseProvider, authCodeMapperProvider);
  }

  /**
   * Mirrors the AccountSettingsViewModel constructor parameter by parameter; if that constructor
   * gains, loses or reorders a parameter, this list and the provider lists above must change with
   * it.
   */
  public static AccountSettingsViewModel newInstance(MviConfig mviConfig,
      GetUserProfileUseCase getUserProfileUseCase, RemindPasswordUseCase remindPasswordUseCase,
      RemoveAccountUseCase removeAccountUseCase, PerformLogoutUseCase performLogoutUseCase,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase,
      AccountSettingsMapper accountSettingsMapper, UpdateUserMfaUseCase updateUserMfaUseCase,
      AuthCodeMapper authCodeMapper) {
    return new AccountSettingsViewModel(mviConfig, getUserProfileUseCase, remindPasswordUseCase, removeAccountUseCase, performLogoutUseCase, getSelectedMarketTypeUseCase, accountSettingsMapper, updateUserMfaUseCase, authCodeMapper);
  }
}
