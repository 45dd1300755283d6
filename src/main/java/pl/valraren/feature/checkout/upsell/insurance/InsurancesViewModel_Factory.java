/*
 * Assembles an InsurancesViewModel from twelve dependencies. Among them are a SavedStateHandle, an
 * MviConfig, the error screen, market currency, insurance and session timer mappers, and a string
 * resolver. The rest are use cases that read saved checkout data, saved room upsells and market
 * currency, and that add or remove upsells in the cart. One Provider per dependency is stored. get
 * resolves them all at call time and passes them to newInstance, which alone invokes the view
 * model constructor.
 */
package pl.valraren.feature.checkout.upsell.insurance;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.AddUpsellToCartUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutRoomUpsellsUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveUpsellFromCartUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;

/**
 * Unscoped and unqualified per the empty metadata, so each get returns a distinct view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsurancesViewModel_Factory implements Factory<InsurancesViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * The SavedStateHandle comes through a Provider like every other dependency and is read only
   * when get runs, so a view model receives whatever handle this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<GetSavedCheckoutRoomUpsellsUseCase> getSavedCheckoutRoomUpsellsUseCaseProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  /**
   * InsuranceMapper_Factory can serve as this provider, since a Factory is a Provider; it would
   * build a new mapper, with its own provider lookups for resolver, formatter and card mapper, for
   * each view model.
   */
  private final Provider<InsuranceMapper> insuranceMapperProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  /**
   * This string resolver is the same object as the one InsuranceMapper holds only if the two
   * providers make it so.
   */
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider;

  private final Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider;

  /**
   * Only stores the twelve providers; nothing is resolved or validated at construction.
   */
  public InsurancesViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetSavedCheckoutRoomUpsellsUseCase> getSavedCheckoutRoomUpsellsUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<InsuranceMapper> insuranceMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.getSavedCheckoutRoomUpsellsUseCaseProvider = getSavedCheckoutRoomUpsellsUseCaseProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.insuranceMapperProvider = insuranceMapperProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.addUpsellToCartUseCaseProvider = addUpsellToCartUseCaseProvider;
    this.removeUpsellFromCartUseCaseProvider = removeUpsellFromCartUseCaseProvider;
  }

  /**
   * Resolves providers left to right in field order, starting with mviConfigProvider and then
   * savedStateHandleProvider; if one throws, the values already fetched are discarded and no view
   * model is created. The twelve types are all different, so an ordering mistake against
   * newInstance would not compile.
   */
  @Override
  public InsurancesViewModel get() {
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), errorScreenStateMapperProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), getSavedCheckoutRoomUpsellsUseCaseProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), marketCurrencyMapperProvider.get(), insuranceMapperProvider.get(), sessionTimerMapperProvider.get(), stringResourceResolverProvider.get(), addUpsellToCartUseCaseProvider.get(), removeUpsellFromCartUseCaseProvider.get());
  }

  /**
   * Static wiring entry that mirrors the constructor exactly.
   */
  public static InsurancesViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetSavedCheckoutRoomUpsellsUseCase> getSavedCheckoutRoomUpsellsUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<InsuranceMapper> insuranceMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider) {
    return new InsurancesViewModel_Factory(mviConfigProvider, savedStateHandleProvider, errorScreenStateMapperProvider, getSavedCheckoutDataUseCaseProvider, getSavedCheckoutRoomUpsellsUseCaseProvider, getSelectedMarketCurrencyUseCaseProvider, marketCurrencyMapperProvider, insuranceMapperProvider, sessionTimerMapperProvider, stringResourceResolverProvider, addUpsellToCartUseCaseProvider, removeUpsellFromCartUseCaseProvider);
  }

  /**
   * The last two parameters carry the AddUpsellToCartUseCase and RemoveUpsellFromCartUseCase
   * instances under the names shown; they fill the view model's final two constructor slots,
   * matching the order of the add and remove providers in get.
   */
  public static InsurancesViewModel newInstance(MviConfig mviConfig, SavedStateHandle savedState,
      ErrorScreenStateMapper errorScreenStateMapper,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      GetSavedCheckoutRoomUpsellsUseCase getSavedCheckoutRoomUpsellsUseCase,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      MarketCurrencyMapper marketCurrencyMapper, InsuranceMapper insuranceMapper,
      SessionTimerMapper sessionTimerMapper, StringResourceResolver stringResourceResolver,
      AddUpsellToCartUseCase addInsuranceToCartUseCase,
      RemoveUpsellFromCartUseCase removeInsuranceToCartUseCase) {
    // Direct construction with no provider involved, usable by callers that already hold every
    // dependency; its argument order sets the order that get and create must follow.
    return new InsurancesViewModel(mviConfig, savedState, errorScreenStateMapper, getSavedCheckoutDataUseCase, getSavedCheckoutRoomUpsellsUseCase, getSelectedMarketCurrencyUseCase, marketCurrencyMapper, insuranceMapper, sessionTimerMapper, stringResourceResolver, addInsuranceToCartUseCase, removeInsuranceToCartUseCase);
  }
}
