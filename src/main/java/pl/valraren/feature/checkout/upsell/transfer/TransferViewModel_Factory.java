/*
 * Assembles TransferViewModel from eleven collaborators: configuration, an error-state mapper, a
 * currency mapper, use cases that read the selected market currency and the saved checkout upsell,
 * mappers for upsell cards, transfer details and the session timer, use cases that add an upsell
 * to the cart or remove it, and a string resolver. The constructor only stores providers. get
 * pulls each one and forwards the results through newInstance, the single place that calls the
 * view model constructor.
 */
package pl.valraren.feature.checkout.upsell.transfer;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransferViewModel_Factory implements Factory<TransferViewModel> {
  /**
   * The field order, the argument order in get and the parameter order of newInstance all follow
   * TransferViewModel's constructor. Keeping these three lists aligned puts each dependency in the
   * right constructor slot.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider;

  private final Provider<UpsellCardsMapper> upsellCardsMapperProvider;

  /**
   * The mapper comes through a provider like every other dependency, so its lifetime is set by its
   * own binding, not by this factory.
   */
  private final Provider<TransferMapper> transferMapperProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  /**
   * Both cart use cases are resolved eagerly in get, before the view model exists, rather than on
   * first use.
   */
  private final Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider;

  private final Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * Stores the eleven providers without calling them. Building the factory therefore triggers no
   * dependency construction, and a failing binding shows up only when get runs.
   */
  public TransferViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<TransferMapper> transferMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getSavedCheckoutUpsellUseCaseProvider = getSavedCheckoutUpsellUseCaseProvider;
    this.upsellCardsMapperProvider = upsellCardsMapperProvider;
    this.transferMapperProvider = transferMapperProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.addUpsellToCartUseCaseProvider = addUpsellToCartUseCaseProvider;
    this.removeUpsellFromCartUseCaseProvider = removeUpsellFromCartUseCaseProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public TransferViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. If one throws, the later ones are never asked and no view model is created. For
    // example, a failing errorScreenStateMapperProvider stops the call before
    // marketCurrencyMapperProvider is touched.
    return newInstance(mviConfigProvider.get(), errorScreenStateMapperProvider.get(), marketCurrencyMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getSavedCheckoutUpsellUseCaseProvider.get(), upsellCardsMapperProvider.get(), transferMapperProvider.get(), sessionTimerMapperProvider.get(), addUpsellToCartUseCaseProvider.get(), removeUpsellFromCartUseCaseProvider.get(), stringResourceResolverProvider.get());
  }

  /**
   * Static alternative to the constructor. It performs no checks and simply forwards all eleven
   * providers in the same order.
   */
  public static TransferViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider,
      Provider<TransferMapper> transferMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new TransferViewModel_Factory(mviConfigProvider, errorScreenStateMapperProvider, marketCurrencyMapperProvider, getSelectedMarketCurrencyUseCaseProvider, getSavedCheckoutUpsellUseCaseProvider, upsellCardsMapperProvider, transferMapperProvider, sessionTimerMapperProvider, addUpsellToCartUseCaseProvider, removeUpsellFromCartUseCaseProvider, stringResourceResolverProvider);
  }

  /**
   * Builds the view model directly from objects that are already resolved, so it can be called
   * with hand-made instances, such as in a test, without any providers. Each parameter has its own
   * declared type, so swapping two of them is normally a compile error rather than a silent
   * mix-up.
   */
  public static TransferViewModel newInstance(MviConfig mviConfig,
      ErrorScreenStateMapper errorScreenStateMapper, MarketCurrencyMapper marketCurrencyMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetSavedCheckoutUpsellUseCase getSavedCheckoutUpsellUseCase,
      UpsellCardsMapper upsellCardsMapper, TransferMapper transferMapper,
      SessionTimerMapper sessionTimerMapper, AddUpsellToCartUseCase addUpsellToCartUseCase,
      RemoveUpsellFromCartUseCase removeUpsellFromCartUseCase,
      StringResourceResolver stringResourceResolver) {
    return new TransferViewModel(mviConfig, errorScreenStateMapper, marketCurrencyMapper, getSelectedMarketCurrencyUseCase, getSavedCheckoutUpsellUseCase, upsellCardsMapper, transferMapper, sessionTimerMapper, addUpsellToCartUseCase, removeUpsellFromCartUseCase, stringResourceResolver);
  }
}
