/*
 * Builds a PriceGuaranteeViewModel for the Dagger framework from eleven dependencies, each held as
 * a javax.inject Provider. The constructor and the static create store the providers without
 * resolving them. get() resolves all eleven and forwards them to newInstance, which calls the view
 * model constructor. The PriceGuaranteeMapper arrives through a Provider, which
 * PriceGuaranteeMapper_Factory in the same package can fill. When wired that way, one get() here
 * also builds a new mapper. A ready mapper can instead be passed straight to newInstance.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee;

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

/**
 * Dagger's Factory extends javax.inject.Provider, so this factory can be handed wherever a
 * Provider of PriceGuaranteeViewModel is expected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceGuaranteeViewModel_Factory implements Factory<PriceGuaranteeViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<UpsellCardsMapper> upsellCardsMapperProvider;

  /**
   * This provider is resolved on every get() together with the rest. If it is a
   * PriceGuaranteeMapper_Factory, whose get() always constructs a mapper, each view model receives
   * its own mapper.
   */
  private final Provider<PriceGuaranteeMapper> priceGuaranteeMapperProvider;

  private final Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider;

  private final Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public PriceGuaranteeViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<PriceGuaranteeMapper> priceGuaranteeMapperProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    // Providers are stored exactly as passed, without null checks, so a null one fails with
    // NullPointerException only when get() calls it.
    this.mviConfigProvider = mviConfigProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getSavedCheckoutUpsellUseCaseProvider = getSavedCheckoutUpsellUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.upsellCardsMapperProvider = upsellCardsMapperProvider;
    this.priceGuaranteeMapperProvider = priceGuaranteeMapperProvider;
    this.addUpsellToCartUseCaseProvider = addUpsellToCartUseCaseProvider;
    this.removeUpsellFromCartUseCaseProvider = removeUpsellFromCartUseCaseProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  /**
   * Creates a new view model per call. Arguments are evaluated left to right, so the providers are
   * asked in the order written, from mviConfigProvider to stringResourceResolverProvider. An
   * exception from one provider stops the rest, and nothing is returned.
   */
  @Override
  public PriceGuaranteeViewModel get() {
    return newInstance(mviConfigProvider.get(), errorScreenStateMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getSavedCheckoutUpsellUseCaseProvider.get(), sessionTimerMapperProvider.get(), marketCurrencyMapperProvider.get(), upsellCardsMapperProvider.get(), priceGuaranteeMapperProvider.get(), addUpsellToCartUseCaseProvider.get(), removeUpsellFromCartUseCaseProvider.get(), stringResourceResolverProvider.get());
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and only wraps them.
   * Nothing is resolved until get().
   */
  public static PriceGuaranteeViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<PriceGuaranteeMapper> priceGuaranteeMapperProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new PriceGuaranteeViewModel_Factory(mviConfigProvider, errorScreenStateMapperProvider, getSelectedMarketCurrencyUseCaseProvider, getSavedCheckoutUpsellUseCaseProvider, sessionTimerMapperProvider, marketCurrencyMapperProvider, upsellCardsMapperProvider, priceGuaranteeMapperProvider, addUpsellToCartUseCaseProvider, removeUpsellFromCartUseCaseProvider, stringResourceResolverProvider);
  }

  /**
   * Direct route for callers that already hold every dependency. get() also ends here, so both
   * paths meet at the same constructor call.
   */
  public static PriceGuaranteeViewModel newInstance(MviConfig mviConfig,
      ErrorScreenStateMapper errorScreenStateMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetSavedCheckoutUpsellUseCase getSavedCheckoutUpsellUseCase,
      SessionTimerMapper sessionTimerMapper, MarketCurrencyMapper marketCurrencyMapper,
      UpsellCardsMapper upsellCardsMapper, PriceGuaranteeMapper priceGuaranteeMapper,
      AddUpsellToCartUseCase addUpsellToCartUseCase,
      RemoveUpsellFromCartUseCase removeUpsellFromCartUseCase,
      StringResourceResolver stringResourceResolver) {
    // Arguments are passed positionally in this method's parameter order, which the view model
    // constructor must share.
    return new PriceGuaranteeViewModel(mviConfig, errorScreenStateMapper, getSelectedMarketCurrencyUseCase, getSavedCheckoutUpsellUseCase, sessionTimerMapper, marketCurrencyMapper, upsellCardsMapper, priceGuaranteeMapper, addUpsellToCartUseCase, removeUpsellFromCartUseCase, stringResourceResolver);
  }
}
