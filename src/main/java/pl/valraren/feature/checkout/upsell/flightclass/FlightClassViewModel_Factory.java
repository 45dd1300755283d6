/*
 * Assembles a FlightClassViewModel from sixteen dependencies: an MviConfig; the flight class,
 * market currency, upsell card, session timer and error screen mappers; a string resolver; and use
 * cases. The use cases read market currency, saved upsells, upsell prices, flight class
 * availability and the checkout summary, add or remove upsells, remove selected seats and save
 * seat selection state. The factory keeps one Provider per dependency. get resolves all of them at
 * call time and hands them to newInstance, the only place the view model constructor is invoked.
 * create and the public constructor are equivalent ways to build the factory.
 */
package pl.valraren.feature.checkout.upsell.flightclass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.checkout.upsell.common.UpsellCardsMapper;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.AddUpsellToCartUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetFlightClassAvailabilityUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutUpsellUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetUpsellPricesUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveSelectedSeatsFromCartUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveUpsellFromCartUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.SaveFlightSeatsSelectionStateUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;

/**
 * Empty scope and qualifier metadata mean the view model is bound without a scope or qualifier, so
 * this factory never caches and every get yields a distinct object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlightClassViewModel_Factory implements Factory<FlightClassViewModel> {
  /**
   * Each field holds a provider rather than an instance, so dependencies are created only when get
   * runs, not when the factory is built; the sixteen fields follow the constructor's parameter
   * order.
   */
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * Any Provider of FlightClassMapper fits here, including FlightClassMapper_Factory, because a
   * Factory is itself a Provider; that factory would supply a new mapper for every view model
   * built.
   */
  private final Provider<FlightClassMapper> flightClassMapperProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider;

  private final Provider<UpsellCardsMapper> upsellCardsMapperProvider;

  private final Provider<GetUpsellPricesUseCase> getUpsellPricesUseCaseProvider;

  private final Provider<GetFlightClassAvailabilityUseCase> getFlightClassAvailabilityUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  /**
   * StringResourceResolver is also a dependency of FlightClassMapper; whether the view model and
   * its mapper share one resolver depends only on what the two providers return.
   */
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider;

  private final Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider;

  private final Provider<RemoveSelectedSeatsFromCartUseCase> removeSelectedSeatsFromCartUseCaseProvider;

  private final Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider;

  private final Provider<SaveFlightSeatsSelectionStateUseCase> saveFlightSeatsSelectionStateUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency; a
   * provider that would fail only fails later, inside get.
   */
  public FlightClassViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<FlightClassMapper> flightClassMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<GetUpsellPricesUseCase> getUpsellPricesUseCaseProvider,
      Provider<GetFlightClassAvailabilityUseCase> getFlightClassAvailabilityUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<RemoveSelectedSeatsFromCartUseCase> removeSelectedSeatsFromCartUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<SaveFlightSeatsSelectionStateUseCase> saveFlightSeatsSelectionStateUseCaseProvider) {
    // Plain assignment: no provider is invoked and no value is checked here.
    this.mviConfigProvider = mviConfigProvider;
    this.flightClassMapperProvider = flightClassMapperProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getSavedCheckoutUpsellUseCaseProvider = getSavedCheckoutUpsellUseCaseProvider;
    this.upsellCardsMapperProvider = upsellCardsMapperProvider;
    this.getUpsellPricesUseCaseProvider = getUpsellPricesUseCaseProvider;
    this.getFlightClassAvailabilityUseCaseProvider = getFlightClassAvailabilityUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.addUpsellToCartUseCaseProvider = addUpsellToCartUseCaseProvider;
    this.removeUpsellFromCartUseCaseProvider = removeUpsellFromCartUseCaseProvider;
    this.removeSelectedSeatsFromCartUseCaseProvider = removeSelectedSeatsFromCartUseCaseProvider;
    this.getCheckoutSummaryUseCaseProvider = getCheckoutSummaryUseCaseProvider;
    this.saveFlightSeatsSelectionStateUseCaseProvider = saveFlightSeatsSelectionStateUseCaseProvider;
  }

  /**
   * Resolves every dependency anew on each call. Java evaluates arguments left to right, so
   * providers are asked in field order starting with mviConfigProvider; if, say, the eighth
   * provider throws, the seven values already obtained are dropped and no view model is built.
   */
  @Override
  public FlightClassViewModel get() {
    // Argument order must match newInstance's parameters one for one; all sixteen types are
    // distinct, so a swap fails to compile rather than silently miswiring a dependency.
    return newInstance(mviConfigProvider.get(), flightClassMapperProvider.get(), marketCurrencyMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getSavedCheckoutUpsellUseCaseProvider.get(), upsellCardsMapperProvider.get(), getUpsellPricesUseCaseProvider.get(), getFlightClassAvailabilityUseCaseProvider.get(), sessionTimerMapperProvider.get(), errorScreenStateMapperProvider.get(), stringResourceResolverProvider.get(), addUpsellToCartUseCaseProvider.get(), removeUpsellFromCartUseCaseProvider.get(), removeSelectedSeatsFromCartUseCaseProvider.get(), getCheckoutSummaryUseCaseProvider.get(), saveFlightSeatsSelectionStateUseCaseProvider.get());
  }

  /**
   * Static entry point used to wire the factory; it does the same as the constructor and keeps the
   * same parameter order.
   */
  public static FlightClassViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<FlightClassMapper> flightClassMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<GetUpsellPricesUseCase> getUpsellPricesUseCaseProvider,
      Provider<GetFlightClassAvailabilityUseCase> getFlightClassAvailabilityUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<RemoveSelectedSeatsFromCartUseCase> removeSelectedSeatsFromCartUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<SaveFlightSeatsSelectionStateUseCase> saveFlightSeatsSelectionStateUseCaseProvider) {
    // Returns a new factory on each call; two factories built from the same providers still yield
    // independent view models.
    return new FlightClassViewModel_Factory(mviConfigProvider, flightClassMapperProvider, marketCurrencyMapperProvider, getSelectedMarketCurrencyUseCaseProvider, getSavedCheckoutUpsellUseCaseProvider, upsellCardsMapperProvider, getUpsellPricesUseCaseProvider, getFlightClassAvailabilityUseCaseProvider, sessionTimerMapperProvider, errorScreenStateMapperProvider, stringResourceResolverProvider, addUpsellToCartUseCaseProvider, removeUpsellFromCartUseCaseProvider, removeSelectedSeatsFromCartUseCaseProvider, getCheckoutSummaryUseCaseProvider, saveFlightSeatsSelectionStateUseCaseProvider);
  }

  /**
   * Takes already-built dependencies, so a caller holding plain objects, such as a test, can
   * create the view model without any Provider; get routes through here so construction happens in
   * one place.
   */
  public static FlightClassViewModel newInstance(MviConfig mviConfig,
      FlightClassMapper flightClassMapper, MarketCurrencyMapper marketCurrencyMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetSavedCheckoutUpsellUseCase getSavedCheckoutUpsellUseCase,
      UpsellCardsMapper upsellCardsMapper, GetUpsellPricesUseCase getUpsellPricesUseCase,
      GetFlightClassAvailabilityUseCase getFlightClassAvailabilityUseCase,
      SessionTimerMapper sessionTimerMapper, ErrorScreenStateMapper errorScreenStateMapper,
      StringResourceResolver stringResourceResolver, AddUpsellToCartUseCase addUpsellToCartUseCase,
      RemoveUpsellFromCartUseCase removeUpsellFromCartUseCase,
      RemoveSelectedSeatsFromCartUseCase removeSelectedSeatsFromCartUseCase,
      GetCheckoutSummaryUseCase getCheckoutSummaryUseCase,
      SaveFlightSeatsSelectionStateUseCase saveFlightSeatsSelectionStateUseCase) {
    // Passes the arguments straight through in declaration order; changing the
    // FlightClassViewModel constructor signature means updating this call, get and create
    // together.
    return new FlightClassViewModel(mviConfig, flightClassMapper, marketCurrencyMapper, getSelectedMarketCurrencyUseCase, getSavedCheckoutUpsellUseCase, upsellCardsMapper, getUpsellPricesUseCase, getFlightClassAvailabilityUseCase, sessionTimerMapper, errorScreenStateMapper, stringResourceResolver, addUpsellToCartUseCase, removeUpsellFromCartUseCase, removeSelectedSeatsFromCartUseCase, getCheckoutSummaryUseCase, saveFlightSeatsSelectionStateUseCase);
  }
}
