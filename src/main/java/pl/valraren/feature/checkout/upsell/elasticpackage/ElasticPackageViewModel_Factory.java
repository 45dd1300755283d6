/*
 * Supplies ElasticPackageViewModel instances through Dagger's Factory contract. The constructor,
 * or the static create, stores eleven providers. get() resolves each one and hands all eleven, in
 * constructor order, to newInstance, which calls the view model constructor. The dependency types
 * are those of BaggageSkiViewModel_Factory, with ElasticPackageMapper in place of
 * BaggageSkiMapper, plus a StringResourceResolver. ElasticPackageMapper_Factory can back the
 * ElasticPackageMapper slot. No instance is cached here, so each get() yields a new view model.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage;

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
public final class ElasticPackageViewModel_Factory implements Factory<ElasticPackageViewModel> {
  // Providers are stored as given and queried only when get() runs, so building this factory
  // creates none of the dependencies.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider;

  private final Provider<UpsellCardsMapper> upsellCardsMapperProvider;

  private final Provider<ElasticPackageMapper> elasticPackageMapperProvider;

  private final Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider;

  private final Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider;

  // The one dependency this view model takes beyond the set in BaggageSkiViewModel_Factory.
  // ElasticPackageMapper also needs a StringResourceResolver, but that one is fetched separately
  // through the mapper's own provider chain.
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  // Order differs from BaggageSkiViewModel_Factory: for example, the error-screen mapper is second
  // here and last there. It follows this view model's constructor, and because all eleven types
  // differ, a misordered call fails to compile.
  public ElasticPackageViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<ElasticPackageMapper> elasticPackageMapperProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.getSavedCheckoutUpsellUseCaseProvider = getSavedCheckoutUpsellUseCaseProvider;
    this.upsellCardsMapperProvider = upsellCardsMapperProvider;
    this.elasticPackageMapperProvider = elasticPackageMapperProvider;
    this.addUpsellToCartUseCaseProvider = addUpsellToCartUseCaseProvider;
    this.removeUpsellFromCartUseCaseProvider = removeUpsellFromCartUseCaseProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
  }

  @Override
  public ElasticPackageViewModel get() {
    // Arguments are evaluated left to right, so mviConfig is resolved first and sessionTimerMapper
    // eleventh. An exception from any provider stops the chain, and no view model is returned.
    return newInstance(mviConfigProvider.get(), errorScreenStateMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), marketCurrencyMapperProvider.get(), getSavedCheckoutUpsellUseCaseProvider.get(), upsellCardsMapperProvider.get(), elasticPackageMapperProvider.get(), addUpsellToCartUseCaseProvider.get(), removeUpsellFromCartUseCaseProvider.get(), stringResourceResolverProvider.get(), sessionTimerMapperProvider.get());
  }

  // Static counterpart of the constructor, with the same eleven providers in the same order.
  public static ElasticPackageViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<ElasticPackageMapper> elasticPackageMapperProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider) {
    return new ElasticPackageViewModel_Factory(mviConfigProvider, errorScreenStateMapperProvider, getSelectedMarketCurrencyUseCaseProvider, marketCurrencyMapperProvider, getSavedCheckoutUpsellUseCaseProvider, upsellCardsMapperProvider, elasticPackageMapperProvider, addUpsellToCartUseCaseProvider, removeUpsellFromCartUseCaseProvider, stringResourceResolverProvider, sessionTimerMapperProvider);
  }

  // The one place the view model is constructed. get() calls it, and callers with every dependency
  // already in hand can use it to skip the providers.
  public static ElasticPackageViewModel newInstance(MviConfig mviConfig,
      ErrorScreenStateMapper errorScreenStateMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      MarketCurrencyMapper marketCurrencyMapper,
      GetSavedCheckoutUpsellUseCase getSavedCheckoutUpsellUseCase,
      UpsellCardsMapper upsellCardsMapper, ElasticPackageMapper elasticPackageMapper,
      AddUpsellToCartUseCase addUpsellToCartUseCase,
      RemoveUpsellFromCartUseCase removeUpsellFromCartUseCase,
      StringResourceResolver stringResourceResolver, SessionTimerMapper sessionTimerMapper) {
    return new ElasticPackageViewModel(mviConfig, errorScreenStateMapper, getSelectedMarketCurrencyUseCase, marketCurrencyMapper, getSavedCheckoutUpsellUseCase, upsellCardsMapper, elasticPackageMapper, addUpsellToCartUseCase, removeUpsellFromCartUseCase, stringResourceResolver, sessionTimerMapper);
  }
}
