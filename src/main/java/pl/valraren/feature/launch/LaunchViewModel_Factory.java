/*
 * Creates LaunchViewModel from five dependencies: an MVI configuration and four use cases. The use
 * cases fetch supported versions, read the selected market type, check whether a forced update is
 * required and check whether the version is outdated. The constructor and create only store the
 * providers. Nothing is resolved until get(), which pulls each dependency once and forwards them
 * through newInstance to the view model's constructor. Every get() call returns a new
 * LaunchViewModel instance.
 */
package pl.valraren.feature.launch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;
import pl.valraren.library.repositories.domain.usecase.versions.CheckIsForceUpdateRequiredUseCase;
import pl.valraren.library.repositories.domain.usecase.versions.CheckIsVersionOutdatedUseCase;
import pl.valraren.library.repositories.domain.usecase.versions.FetchSupportedVersionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<FetchSupportedVersionsUseCase> fetchSupportedVersionsUseCaseProvider;

  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  private final Provider<CheckIsForceUpdateRequiredUseCase> checkIsForceUpdateRequiredUseCaseProvider;

  private final Provider<CheckIsVersionOutdatedUseCase> checkIsVersionOutdatedUseCaseProvider;

  public LaunchViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<FetchSupportedVersionsUseCase> fetchSupportedVersionsUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<CheckIsForceUpdateRequiredUseCase> checkIsForceUpdateRequiredUseCaseProvider,
      Provider<CheckIsVersionOutdatedUseCase> checkIsVersionOutdatedUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.fetchSupportedVersionsUseCaseProvider = fetchSupportedVersionsUseCaseProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
    this.checkIsForceUpdateRequiredUseCaseProvider = checkIsForceUpdateRequiredUseCaseProvider;
    this.checkIsVersionOutdatedUseCaseProvider = checkIsVersionOutdatedUseCaseProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Java evaluates the arguments left to right, so the five providers are called in constructor
    // order. Any work a provider does happens in that order each time a view model is built.
    return newInstance(mviConfigProvider.get(), fetchSupportedVersionsUseCaseProvider.get(), getSelectedMarketTypeUseCaseProvider.get(), checkIsForceUpdateRequiredUseCaseProvider.get(), checkIsVersionOutdatedUseCaseProvider.get());
  }

  /**
   * Takes the providers in the same five-slot order as the constructor and performs no lookups, so
   * calling it while the graph is assembled resolves nothing.
   */
  public static LaunchViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<FetchSupportedVersionsUseCase> fetchSupportedVersionsUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<CheckIsForceUpdateRequiredUseCase> checkIsForceUpdateRequiredUseCaseProvider,
      Provider<CheckIsVersionOutdatedUseCase> checkIsVersionOutdatedUseCaseProvider) {
    return new LaunchViewModel_Factory(mviConfigProvider, fetchSupportedVersionsUseCaseProvider, getSelectedMarketTypeUseCaseProvider, checkIsForceUpdateRequiredUseCaseProvider, checkIsVersionOutdatedUseCaseProvider);
  }

  /**
   * Skips providers entirely, so any caller that already holds the five objects can construct the
   * view model the same way get() does.
   */
  public static LaunchViewModel newInstance(MviConfig mviConfig,
      FetchSupportedVersionsUseCase fetchSupportedVersionsUseCase,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase,
      CheckIsForceUpdateRequiredUseCase checkIsForceUpdateRequiredUseCase,
      CheckIsVersionOutdatedUseCase checkIsVersionOutdatedUseCase) {
    return new LaunchViewModel(mviConfig, fetchSupportedVersionsUseCase, getSelectedMarketTypeUseCase, checkIsForceUpdateRequiredUseCase, checkIsVersionOutdatedUseCase);
  }
}
