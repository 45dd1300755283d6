/*
 * Builds MarketSelectionViewModel objects from three providers: an MviConfig, a GetMarketsUseCase
 * and a MarketSelectionMapper. The constructor and the static create only store the providers, and
 * nothing is fetched from them at that point. Each get() call asks every provider once and passes
 * the three values, in that fixed order, to newInstance. newInstance calls the view model's
 * constructor directly.
 */
package pl.quararo.market.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.quararo.market.selection.mapper.MarketSelectionMapper;
import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.market.GetMarketsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketSelectionViewModel_Factory implements Factory<MarketSelectionViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetMarketsUseCase> getMarketsUseCaseProvider;

  private final Provider<MarketSelectionMapper> mapperProvider;

  public MarketSelectionViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetMarketsUseCase> getMarketsUseCaseProvider,
      Provider<MarketSelectionMapper> mapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getMarketsUseCaseProvider = getMarketsUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MarketSelectionViewModel get() {
    // Providers are read in argument order, so if one throws, the later providers are not queried
    // and no view model is built.
    return newInstance(mviConfigProvider.get(), getMarketsUseCaseProvider.get(), mapperProvider.get());
  }

  public static MarketSelectionViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<GetMarketsUseCase> getMarketsUseCaseProvider,
      Provider<MarketSelectionMapper> mapperProvider) {
    return new MarketSelectionViewModel_Factory(mviConfigProvider, getMarketsUseCaseProvider, mapperProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without going
   * through any provider.
   */
  public static MarketSelectionViewModel newInstance(MviConfig mviConfig,
      GetMarketsUseCase getMarketsUseCase, MarketSelectionMapper mapper) {
    return new MarketSelectionViewModel(mviConfig, getMarketsUseCase, mapper);
  }
}
