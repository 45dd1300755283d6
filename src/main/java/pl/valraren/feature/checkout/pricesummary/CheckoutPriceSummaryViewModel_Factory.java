/*
 * Creates CheckoutPriceSummaryViewModel objects for Dagger from ten dependencies: the MVI config,
 * saved checkout data, the price summary mapper, market currency lookup and mapping, the checkout
 * summary use case, the error screen-state mapper, a time counter use case, a session timer mapper
 * and a clock. The constructor or create() keeps the ten providers unresolved. Each get() asks
 * every provider for one value and passes them in a fixed order to newInstance, which calls the
 * view model constructor. Nothing is cached, so each get() produces a distinct view model.
 */
package pl.valraren.feature.checkout.pricesummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.datetime.Clock;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutPriceSummaryViewModel_Factory implements Factory<CheckoutPriceSummaryViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<CheckoutPriceSummaryMapper> checkoutPriceSummaryMapperProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider;

  /**
   * The field is named for screen state, but its type is ErrorScreenStateMapper. It stays in
   * seventh position in the constructor, create(), get() and newInstance.
   */
  private final Provider<ErrorScreenStateMapper> screenStateMapperProvider;

  private final Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  /**
   * The view model's time source comes from this provider, so what it reads depends entirely on
   * the Clock binding behind the provider.
   */
  private final Provider<Clock> clockProvider;

  /**
   * The ten providers follow one order, and that order is repeated in create(), get() and
   * newInstance(). Adding or removing a dependency means changing all four places together.
   */
  public CheckoutPriceSummaryViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<CheckoutPriceSummaryMapper> checkoutPriceSummaryMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<ErrorScreenStateMapper> screenStateMapperProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.checkoutPriceSummaryMapperProvider = checkoutPriceSummaryMapperProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getCheckoutSummaryUseCaseProvider = getCheckoutSummaryUseCaseProvider;
    this.screenStateMapperProvider = screenStateMapperProvider;
    this.runTimeCounterUseCaseProvider = runTimeCounterUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CheckoutPriceSummaryViewModel get() {
    // All ten providers are resolved on every call, left to right. If, for example, the fifth
    // provider (the selected market currency use case) throws, the remaining five are never
    // queried and no view model is built.
    return newInstance(mviConfigProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), checkoutPriceSummaryMapperProvider.get(), marketCurrencyMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getCheckoutSummaryUseCaseProvider.get(), screenStateMapperProvider.get(), runTimeCounterUseCaseProvider.get(), sessionTimerMapperProvider.get(), clockProvider.get());
  }

  public static CheckoutPriceSummaryViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<CheckoutPriceSummaryMapper> checkoutPriceSummaryMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<ErrorScreenStateMapper> screenStateMapperProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    // Only wraps the providers. No dependency is resolved until get() is called on the returned
    // factory.
    return new CheckoutPriceSummaryViewModel_Factory(mviConfigProvider, getSavedCheckoutDataUseCaseProvider, checkoutPriceSummaryMapperProvider, marketCurrencyMapperProvider, getSelectedMarketCurrencyUseCaseProvider, getCheckoutSummaryUseCaseProvider, screenStateMapperProvider, runTimeCounterUseCaseProvider, sessionTimerMapperProvider, clockProvider);
  }

  /**
   * Takes the ten dependencies already built. The caller has to supply all of them, including the
   * CheckoutPriceSummaryMapper and the Clock, in the constructor's order.
   */
  public static CheckoutPriceSummaryViewModel newInstance(MviConfig mviConfig,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      CheckoutPriceSummaryMapper checkoutPriceSummaryMapper,
      MarketCurrencyMapper marketCurrencyMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetCheckoutSummaryUseCase getCheckoutSummaryUseCase,
      ErrorScreenStateMapper screenStateMapper, RunTimeCounterUseCase runTimeCounterUseCase,
      SessionTimerMapper sessionTimerMapper, Clock clock) {
    return new CheckoutPriceSummaryViewModel(mviConfig, getSavedCheckoutDataUseCase, checkoutPriceSummaryMapper, marketCurrencyMapper, getSelectedMarketCurrencyUseCase, getCheckoutSummaryUseCase, screenStateMapper, runTimeCounterUseCase, sessionTimerMapper, clock);
  }
}
