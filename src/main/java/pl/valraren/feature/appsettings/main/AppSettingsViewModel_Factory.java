/*
 * Dagger factory for AppSettingsViewModel that holds one Provider for each of its five constructor
 * dependencies. get() asks every provider for a value and passes them, in constructor order, to
 * newInstance, which builds a new view model on each call. create wraps providers supplied by the
 * component, and newInstance lets callers that already hold the dependencies skip the providers.
 */
package pl.valraren.feature.appsettings.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.notifications.NotificationsManager;
import pl.valraren.library.repositories.domain.usecase.market.ChangeSelectedMarketTypeUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetMarketsUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  /**
   * Each provider is stored once and read only inside get(), so a dependency is resolved at the
   * moment a view model is created, not when the factory is built.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  private final Provider<GetMarketsUseCase> getMarketsUseCaseProvider;

  private final Provider<ChangeSelectedMarketTypeUseCase> changeSelectedMarketTypeUseCaseProvider;

  public AppSettingsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<GetMarketsUseCase> getMarketsUseCaseProvider,
      Provider<ChangeSelectedMarketTypeUseCase> changeSelectedMarketTypeUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
    this.getMarketsUseCaseProvider = getMarketsUseCaseProvider;
    this.changeSelectedMarketTypeUseCaseProvider = changeSelectedMarketTypeUseCaseProvider;
  }

  /**
   * Every call resolves all five providers again and returns a distinct AppSettingsViewModel; any
   * reuse of dependency instances depends on how those providers are scoped.
   */
  @Override
  public AppSettingsViewModel get() {
    return newInstance(mviConfigProvider.get(), notificationsManagerProvider.get(), getSelectedMarketTypeUseCaseProvider.get(), getMarketsUseCaseProvider.get(), changeSelectedMarketTypeUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; the argument order must match the constructor and
   * newInstance.
   */
  public static AppSettingsViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<GetMarketsUseCase> getMarketsUseCaseProvider,
      Provider<ChangeSelectedMarketTypeUseCase> changeSelectedMarketTypeUseCaseProvider) {
    return new AppSettingsViewModel_Factory(mviConfigProvider, notificationsManagerProvider, getSelectedMarketTypeUseCaseProvider, getMarketsUseCaseProvider, changeSelectedMarketTypeUseCaseProvider);
  }

  /**
   * Builds directly from already-resolved dependencies, with no providers involved.
   */
  public static AppSettingsViewModel newInstance(MviConfig mviConfig,
      NotificationsManager notificationsManager,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase,
      GetMarketsUseCase getMarketsUseCase,
      ChangeSelectedMarketTypeUseCase changeSelectedMarketTypeUseCase) {
    return new AppSettingsViewModel(mviConfig, notificationsManager, getSelectedMarketTypeUseCase, getMarketsUseCase, changeSelectedMarketTypeUseCase);
  }
}
