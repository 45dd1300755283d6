/*
 * Supplies BaggageSkiViewModel instances through Dagger's Factory contract. The constructor, or
 * the static create that wraps it, stores ten providers. get() asks each provider for a value and
 * hands all ten to newInstance, which calls the view model constructor in the same order. Nothing
 * is cached here, so each get() returns a new view model, and the providers decide whether the
 * dependencies themselves are shared. In Dagger a Factory is also a Provider, so
 * BaggageSkiMapper_Factory can fill the BaggageSkiMapper slot.
 */
package pl.valraren.feature.checkout.upsell.baggageski;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.checkout.upsell.common.UpsellCardsMapper;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.AddUpsellToCartUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutUpsellUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveUpsellFromCartUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaggageSkiViewModel_Factory implements Factory<BaggageSkiViewModel> {
  // Each field holds its provider exactly as given, with no null check here. A null provider
  // therefore shows up as a NullPointerException on the first get(), not when the factory is
  // built.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  // Provider for the screen-specific mapper. An instance of BaggageSkiMapper_Factory matches this
  // type and can be passed in directly.
  private final Provider<BaggageSkiMapper> baggageSkiMapperProvider;

  private final Provider<UpsellCardsMapper> upsellCardsMapperProvider;

  private final Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider;

  private final Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  // Parameter order matches create and newInstance. Every parameter type is different, so a wrong
  // order fails to compile instead of silently swapping two dependencies.
  public BaggageSkiViewModel_Factory(
      Provider<MviConfig> mviConfigProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<BaggageSkiMapper> baggageSkiMapperProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getSavedCheckoutUpsellUseCaseProvider = getSavedCheckoutUpsellUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.baggageSkiMapperProvider = baggageSkiMapperProvider;
    this.upsellCardsMapperProvider = upsellCardsMapperProvider;
    this.addUpsellToCartUseCaseProvider = addUpsellToCartUseCaseProvider;
    this.removeUpsellFromCartUseCaseProvider = removeUpsellFromCartUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
  }

  @Override
  public BaggageSkiViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in field order: mviConfig
    // first, errorScreenStateMapper tenth. If one provider throws, the later ones are never asked
    // and no view model is built.
    return newInstance(mviConfigProvider.get(), marketCurrencyMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getSavedCheckoutUpsellUseCaseProvider.get(), sessionTimerMapperProvider.get(), baggageSkiMapperProvider.get(), upsellCardsMapperProvider.get(), addUpsellToCartUseCaseProvider.get(), removeUpsellFromCartUseCaseProvider.get(), errorScreenStateMapperProvider.get());
  }

  // Static equivalent of the constructor that takes the same ten providers in the same order, so
  // callers can get a factory without writing new.
  public static BaggageSkiViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<BaggageSkiMapper> baggageSkiMapperProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    return new BaggageSkiViewModel_Factory(mviConfigProvider, marketCurrencyMapperProvider, getSelectedMarketCurrencyUseCaseProvider, getSavedCheckoutUpsellUseCaseProvider, sessionTimerMapperProvider, baggageSkiMapperProvider, upsellCardsMapperProvider, addUpsellToCartUseCaseProvider, removeUpsellFromCartUseCaseProvider, errorScreenStateMapperProvider);
  }

  // Builds the view model straight from resolved dependencies, skipping the providers. get()
  // routes through here, so the constructor call lives in one place.
  public static BaggageSkiViewModel newInstance(MviConfig mviConfig,
      MarketCurrencyMapper marketCurrencyMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetSavedCheckoutUpsellUseCase getSavedCheckoutUpsellUseCase,
      SessionTimerMapper sessionTimerMapper, BaggageSkiMapper baggageSkiMapper,
      UpsellCardsMapper upsellCardsMapper, AddUpsellToCartUseCase addUpsellToCartUseCase,
      RemoveUpsellFromCartUseCase removeUpsellFromCartUseCase,
      ErrorScreenStateMapper errorScreenStateMapper) {
    return new BaggageSkiViewModel(mviConfig, marketCurrencyMapper, getSelectedMarketCurrencyUseCase, getSavedCheckoutUpsellUseCase, sessionTimerMapper, baggageSkiMapper, upsellCardsMapper, addUpsellToCartUseCase, removeUpsellFromCartUseCase, errorScreenStateMapper);
  }
}
