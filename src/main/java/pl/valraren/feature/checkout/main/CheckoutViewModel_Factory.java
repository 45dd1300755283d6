/*
 * Builds CheckoutViewModel for dependency injection from eleven collaborators: an MVI
 * configuration, a string resolver, mappers for errors, checkout summary, market currency and
 * session timer, use cases for selected market currency, checkout summary, saved checkout data and
 * a run-time counter, and a Clock. The constructor only stores providers. get resolves all eleven
 * in order and passes them to newInstance, which calls the view model constructor. create is a
 * static alternative to the constructor that takes the same arguments.
 */
package pl.valraren.feature.checkout.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.datetime.Clock;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.checkout.main.mapper.CheckoutSummaryMapper;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Each provider field is final and set once in the constructor, so one factory instance can
   * serve many get calls without its dependencies changing.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<CheckoutSummaryMapper> checkoutSummaryMapperProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider;

  /**
   * The view model receives its time source through this Clock provider, so whichever Clock is
   * bound for injection decides what times the view model sees.
   */
  private final Provider<Clock> clockProvider;

  public CheckoutViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<CheckoutSummaryMapper> checkoutSummaryMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<Clock> clockProvider) {
    // These assignments only copy the providers and resolve nothing, so building the factory does
    // not depend on any collaborator being available yet.
    this.mviConfigProvider = mviConfigProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.checkoutSummaryMapperProvider = checkoutSummaryMapperProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getCheckoutSummaryUseCaseProvider = getCheckoutSummaryUseCaseProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.runTimeCounterUseCaseProvider = runTimeCounterUseCaseProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Resolves all eleven providers on each call, in the same order as the view model
    // constructor's parameters. The parameters all have different declared types, so each value
    // lines up with exactly one slot. A provider that throws stops construction before any view
    // model is created.
    return newInstance(mviConfigProvider.get(), stringResourceResolverProvider.get(), errorScreenStateMapperProvider.get(), checkoutSummaryMapperProvider.get(), marketCurrencyMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getCheckoutSummaryUseCaseProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), sessionTimerMapperProvider.get(), runTimeCounterUseCaseProvider.get(), clockProvider.get());
  }

  /**
   * Static factory method that takes the same eleven providers as the constructor. It performs no
   * validation, so a null provider only surfaces when get calls it.
   */
  public static CheckoutViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<CheckoutSummaryMapper> checkoutSummaryMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<Clock> clockProvider) {
    return new CheckoutViewModel_Factory(mviConfigProvider, stringResourceResolverProvider, errorScreenStateMapperProvider, checkoutSummaryMapperProvider, marketCurrencyMapperProvider, getSelectedMarketCurrencyUseCaseProvider, getCheckoutSummaryUseCaseProvider, getSavedCheckoutDataUseCaseProvider, sessionTimerMapperProvider, runTimeCounterUseCaseProvider, clockProvider);
  }

  /**
   * Construction path that takes resolved instances; get uses it, and callers can use it directly.
   * Adding or reordering a CheckoutViewModel dependency requires matching changes here, in get, in
   * create, in the constructor and in the fields.
   */
  public static CheckoutViewModel newInstance(MviConfig mviConfig,
      StringResourceResolver stringResourceResolver, ErrorScreenStateMapper errorScreenStateMapper,
      CheckoutSummaryMapper checkoutSummaryMapper, MarketCurrencyMapper marketCurrencyMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetCheckoutSummaryUseCase getCheckoutSummaryUseCase,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      SessionTimerMapper sessionTimerMapper, RunTimeCounterUseCase runTimeCounterUseCase,
      Clock clock) {
    return new CheckoutViewModel(mviConfig, stringResourceResolver, errorScreenStateMapper, checkoutSummaryMapper, marketCurrencyMapper, getSelectedMarketCurrencyUseCase, getCheckoutSummaryUseCase, getSavedCheckoutDataUseCase, sessionTimerMapper, runTimeCounterUseCase, clock);
  }
}
