/*
 * Builds LoginEmailViewModel instances from two providers, one for the MviConfig and one for the
 * GetLoginOAuthTokenUseCase. get pulls one value from each provider and forwards both to
 * newInstance, which calls the constructor. create is a static entry that wraps the providers.
 * Nothing is cached here, so every get call constructs a new view model.
 */
package pl.valraren.feature.login.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.login.GetLoginOAuthTokenUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginEmailViewModel_Factory implements Factory<LoginEmailViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetLoginOAuthTokenUseCase> getLoginOAuthTokenUseCaseProvider;

  public LoginEmailViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetLoginOAuthTokenUseCase> getLoginOAuthTokenUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getLoginOAuthTokenUseCaseProvider = getLoginOAuthTokenUseCaseProvider;
  }

  @Override
  public LoginEmailViewModel get() {
    // The config is fetched before the use case, matching the constructor order, so any work those
    // providers do runs in that order too.
    return newInstance(mviConfigProvider.get(), getLoginOAuthTokenUseCaseProvider.get());
  }

  public static LoginEmailViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<GetLoginOAuthTokenUseCase> getLoginOAuthTokenUseCaseProvider) {
    return new LoginEmailViewModel_Factory(mviConfigProvider, getLoginOAuthTokenUseCaseProvider);
  }

  // A caller that already has both dependencies can use this to build the view model without going
  // through providers.
  public static LoginEmailViewModel newInstance(MviConfig mviConfig,
      GetLoginOAuthTokenUseCase getLoginOAuthTokenUseCase) {
    return new LoginEmailViewModel(mviConfig, getLoginOAuthTokenUseCase);
  }
}
