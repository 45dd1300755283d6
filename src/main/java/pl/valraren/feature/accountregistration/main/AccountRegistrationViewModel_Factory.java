/*
 * Builds AccountRegistrationViewModel instances from six dependencies: configuration, a
 * confirmations use case, a confirmations mapper, a password comparison use case, a registration
 * use case and an auth code mapper. The constructor and create only store the providers. get
 * resolves each of them and passes the results to newInstance, which calls the view model
 * constructor. Because every get call queries the providers again, whether two view models share a
 * dependency depends only on what each provider returns.
 */
package pl.valraren.feature.accountregistration.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.accountregistration.main.mapper.ConfirmationsMapper;
import pl.valraren.feature.common.mfa.AuthCodeMapper;
import pl.valraren.library.repositories.domain.usecase.accountregistration.GetAccountRegistrationConfirmationsUseCase;
import pl.valraren.library.repositories.domain.usecase.accountregistration.RegisterAccountUseCase;
import pl.valraren.library.repositories.domain.usecase.changepassword.ComparePasswordsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRegistrationViewModel_Factory implements Factory<AccountRegistrationViewModel> {
  /**
   * Each provider is kept unresolved and queried only inside get, so building the factory never
   * creates a dependency.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetAccountRegistrationConfirmationsUseCase> getConfirmationsUseCaseProvider;

  private final Provider<ConfirmationsMapper> confirmationsMapperProvider;

  private final Provider<ComparePasswordsUseCase> comparePasswordsUseCaseProvider;

  private final Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;

  private final Provider<AuthCodeMapper> authCodeMapperProvider;

  public AccountRegistrationViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetAccountRegistrationConfirmationsUseCase> getConfirmationsUseCaseProvider,
      Provider<ConfirmationsMapper> confirmationsMapperProvider,
      Provider<ComparePasswordsUseCase> comparePasswordsUseCaseProvider,
      Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
      Provider<AuthCodeMapper> authCodeMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getConfirmationsUseCaseProvider = getConfirmationsUseCaseProvider;
    this.confirmationsMapperProvider = confirmationsMapperProvider;
    this.comparePasswordsUseCaseProvider = comparePasswordsUseCaseProvider;
    this.registerAccountUseCaseProvider = registerAccountUseCaseProvider;
    this.authCodeMapperProvider = authCodeMapperProvider;
  }

  @Override
  public AccountRegistrationViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never queried and no view model is built.
    return newInstance(mviConfigProvider.get(), getConfirmationsUseCaseProvider.get(), confirmationsMapperProvider.get(), comparePasswordsUseCaseProvider.get(), registerAccountUseCaseProvider.get(), authCodeMapperProvider.get());
  }

  /**
   * Keeps no cache: each call returns a separate factory over the same providers.
   */
  public static AccountRegistrationViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<GetAccountRegistrationConfirmationsUseCase> getConfirmationsUseCaseProvider,
      Provider<ConfirmationsMapper> confirmationsMapperProvider,
      Provider<ComparePasswordsUseCase> comparePasswordsUseCaseProvider,
      Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
      Provider<AuthCodeMapper> authCodeMapperProvider) {
    return new AccountRegistrationViewModel_Factory(mviConfigProvider, getConfirmationsUseCaseProvider, confirmationsMapperProvider, comparePasswordsUseCaseProvider, registerAccountUseCaseProvider, authCodeMapperProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, with no provider involved. It
   * is usable by get and by any caller that already holds the six instances.
   */
  public static AccountRegistrationViewModel newInstance(MviConfig mviConfig,
      GetAccountRegistrationConfirmationsUseCase getConfirmationsUseCase,
      ConfirmationsMapper confirmationsMapper, ComparePasswordsUseCase comparePasswordsUseCase,
      RegisterAccountUseCase registerAccountUseCase, AuthCodeMapper authCodeMapper) {
    return new AccountRegistrationViewModel(mviConfig, getConfirmationsUseCase, confirmationsMapper, comparePasswordsUseCase, registerAccountUseCase, authCodeMapper);
  }
}
