/*
 * Creates BaggageCheckedViewModel instances for Dagger from ten providers. They cover the MVI
 * config, market currency lookup and mapping, saved upsell data, the session timer and error
 * mappers, the baggage and upsell card mappers, and the add and remove cart use cases. create or
 * the constructor only records the providers. get() later draws one value from each and forwards
 * them to newInstance, the single place where the view model constructor is called. The factory
 * holds no built object and ScopeMetadata lists no scope, so each get() yields a distinct view
 * model.
 */
package pl.valraren.feature.checkout.upsell.baggagechecked;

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
public final class BaggageCheckedViewModel_Factory implements Factory<BaggageCheckedViewModel> {
  // Fields are final and set once; get() reads each of them exactly once per call.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  // BaggageCheckedMapper enters through a provider like every other dependency. Dagger's Factory
  // type is itself a javax.inject.Provider, so BaggageCheckedMapper_Factory can be passed here
  // directly.
  private final Provider<BaggageCheckedMapper> baggageCheckedMapperProvider;

  private final Provider<UpsellCardsMapper> upsellCardsMapperProvider;

  private final Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider;

  private final Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  // Takes ten positional parameters. All of them have distinct types, so a misordered call fails
  // to compile instead of silently swapping dependencies.
  public BaggageCheckedViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<BaggageCheckedMapper> baggageCheckedMapperProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getSavedCheckoutUpsellUseCaseProvider = getSavedCheckoutUpsellUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.baggageCheckedMapperProvider = baggageCheckedMapperProvider;
    this.upsellCardsMapperProvider = upsellCardsMapperProvider;
    this.addUpsellToCartUseCaseProvider = addUpsellToCartUseCaseProvider;
    this.removeUpsellFromCartUseCaseProvider = removeUpsellFromCartUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
  }

  @Override
  public BaggageCheckedViewModel get() {
    // Providers are called left to right, from the config to the error mapper. If any provider
    // throws, no view model is built and the exception propagates out of get().
    return newInstance(mviConfigProvider.get(), marketCurrencyMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getSavedCheckoutUpsellUseCaseProvider.get(), sessionTimerMapperProvider.get(), baggageCheckedMapperProvider.get(), upsellCardsMapperProvider.get(), addUpsellToCartUseCaseProvider.get(), removeUpsellFromCartUseCaseProvider.get(), errorScreenStateMapperProvider.get());
  }

  // Only wraps the providers; none of them is called until get() runs on the returned factory.
  public static BaggageCheckedViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<BaggageCheckedMapper> baggageCheckedMapperProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    return new BaggageCheckedViewModel_Factory(mviConfigProvider, marketCurrencyMapperProvider, getSelectedMarketCurrencyUseCaseProvider, getSavedCheckoutUpsellUseCaseProvider, sessionTimerMapperProvider, baggageCheckedMapperProvider, upsellCardsMapperProvider, addUpsellToCartUseCaseProvider, removeUpsellFromCartUseCaseProvider, errorScreenStateMapperProvider);
  }

  // Bypasses the providers for callers holding ready values. Because it just calls the
  // constructor, adding a view model dependency means updating this method, get(), create and the
  // constructor together.
  public static BaggageCheckedViewModel newInstance(MviConfig mviConfig,
      MarketCurrencyMapper marketCurrencyMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetSavedCheckoutUpsellUseCase getSavedCheckoutUpsellUseCase,
      SessionTimerMapper sessionTimerMapper, BaggageCheckedMapper baggageCheckedMapper,
      UpsellCardsMapper upsellCardsMapper, AddUpsellToCartUseCase addUpsellToCartUseCase,
      RemoveUpsellFromCartUseCase removeUpsellFromCartUseCase,
      ErrorScreenStateMapper errorScreenStateMapper) {
    return new BaggageCheckedViewModel(mviConfig, marketCurrencyMapper, getSelectedMarketCurrencyUseCase, getSavedCheckoutUpsellUseCase, sessionTimerMapper, baggageCheckedMapper, upsellCardsMapper, addUpsellToCartUseCase, removeUpsellFromCartUseCase, errorScreenStateMapper);
  }
}
