/*
 * Builds ChangePasswordViewModel instances for Dagger from three providers: a configuration
 * object, a password-change use case and a password-comparison use case. The component calls
 * create once with the providers and then calls get whenever it needs a view model. get takes one
 * value from each provider and hands them to newInstance, which callers can also use directly when
 * they already hold the three values. No scope is recorded, so every get builds a new view model.
 */
package pl.valraren.feature.accountsettings.changepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.changepassword.ChangePasswordUseCase;
import pl.valraren.library.repositories.domain.usecase.changepassword.ComparePasswordsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<ComparePasswordsUseCase> comparePasswordsUseCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<ComparePasswordsUseCase> comparePasswordsUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.comparePasswordsUseCaseProvider = comparePasswordsUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The providers are queried in constructor-argument order on every call, so an unscoped
    // dependency is built afresh for each view model.
    return newInstance(mviConfigProvider.get(), changePasswordUseCaseProvider.get(), comparePasswordsUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<ComparePasswordsUseCase> comparePasswordsUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(mviConfigProvider, changePasswordUseCaseProvider, comparePasswordsUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(MviConfig mviConfig,
      ChangePasswordUseCase changePasswordUseCase,
      ComparePasswordsUseCase comparePasswordsUseCase) {
    return new ChangePasswordViewModel(mviConfig, changePasswordUseCase, comparePasswordsUseCase);
  }
}
