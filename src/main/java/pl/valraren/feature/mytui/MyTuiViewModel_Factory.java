/*
 * Dagger factory that builds MyTuiViewModel from an MviConfig and an IsUserLoggedInUseCase, each
 * supplied by a Provider. The empty scope metadata marks it as unscoped, and each get() resolves
 * both providers again and constructs a new view model.
 */
package pl.valraren.feature.mytui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTuiViewModel_Factory implements Factory<MyTuiViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public MyTuiViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public MyTuiViewModel get() {
    // The config provider is read before the use-case provider, and both results are passed
    // unchanged to the constructor.
    return newInstance(mviConfigProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  // Only stores the providers. Neither dependency is resolved until get() runs.
  public static MyTuiViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new MyTuiViewModel_Factory(mviConfigProvider, isUserLoggedInUseCaseProvider);
  }

  // Builds the view model from values already in hand, skipping the providers altogether.
  public static MyTuiViewModel newInstance(MviConfig mviConfig,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    return new MyTuiViewModel(mviConfig, isUserLoggedInUseCase);
  }
}
