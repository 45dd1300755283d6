/*
 * Builds AccountRegistrationSuccessViewModel instances from an MVI configuration and a use case
 * for resending the activation link. The constructor and create only store the two providers. Each
 * get call resolves both providers and passes the results to newInstance, which calls the view
 * model constructor.
 */
package pl.valraren.feature.accountregistration.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.accountregistration.ResendActivationLinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRegistrationSuccessViewModel_Factory implements Factory<AccountRegistrationSuccessViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ResendActivationLinkUseCase> resendActivationLinkUseCaseProvider;

  public AccountRegistrationSuccessViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ResendActivationLinkUseCase> resendActivationLinkUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.resendActivationLinkUseCaseProvider = resendActivationLinkUseCaseProvider;
  }

  @Override
  public AccountRegistrationSuccessViewModel get() {
    // Providers are queried again on every call, config first, and no instance is cached here.
    return newInstance(mviConfigProvider.get(), resendActivationLinkUseCaseProvider.get());
  }

  public static AccountRegistrationSuccessViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<ResendActivationLinkUseCase> resendActivationLinkUseCaseProvider) {
    return new AccountRegistrationSuccessViewModel_Factory(mviConfigProvider, resendActivationLinkUseCaseProvider);
  }

  /**
   * Takes resolved instances directly, so a caller holding both can skip the providers.
   */
  public static AccountRegistrationSuccessViewModel newInstance(MviConfig mviConfig,
      ResendActivationLinkUseCase resendActivationLinkUseCase) {
    return new AccountRegistrationSuccessViewModel(mviConfig, resendActivationLinkUseCase);
  }
}
