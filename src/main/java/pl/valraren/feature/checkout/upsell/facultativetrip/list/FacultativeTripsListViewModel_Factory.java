/*
 * Builds FacultativeTripsListViewModel instances from twelve Provider fields, one for each
 * argument of the view model's constructor. The constructor and create() only store the providers.
 * Every get() call resolves all twelve and passes the results by position to newInstance, which
 * invokes the view model constructor. Unlike the details factory, this one has no SavedStateHandle
 * provider, so the list view model receives no saved state through this path.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list;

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
import pl.valraren.library.repositories.domain.usecase.checkout.GetFacultativeTripsUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutOfferInfoUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutUpsellUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedFacultativeTripsUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;

/**
 * Empty scope metadata makes the binding unscoped, so the factory never caches a view model. Empty
 * qualifier metadata means it binds the unqualified FacultativeTripsListViewModel type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacultativeTripsListViewModel_Factory implements Factory<FacultativeTripsListViewModel> {
  /**
   * The twelve provider fields are final and set once in the constructor. They are held unresolved
   * until get() asks for values.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider;

  private final Provider<GetSavedCheckoutOfferInfoUseCase> getSavedCheckoutOfferInfoUseCaseProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  /**
   * The selected-trips use case provider is distinct from getFacultativeTripsUseCaseProvider
   * below. Their types differ, so swapping the two arguments anywhere in this class would fail to
   * compile.
   */
  private final Provider<GetSelectedFacultativeTripsUseCase> getSelectedFacultativeTripsUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<GetFacultativeTripsUseCase> getFacultativeTripsUseCaseProvider;

  /**
   * FacultativeTripsMapper is provided like any other dependency. Whether the mapper is shared
   * across view models depends on this provider, not on this factory.
   */
  private final Provider<FacultativeTripsMapper> facultativeTripsMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  /**
   * Here the string resolver is passed straight to the view model, whereas the details view model
   * factory receives none and only the details mapper factory takes one.
   */
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<UpsellCardsMapper> upsellCardsMapperProvider;

  /**
   * Stores each reference in the order newInstance expects and performs no null checks. A missing
   * provider shows up only when get() calls it.
   */
  public FacultativeTripsListViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<GetSavedCheckoutOfferInfoUseCase> getSavedCheckoutOfferInfoUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSelectedFacultativeTripsUseCase> getSelectedFacultativeTripsUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetFacultativeTripsUseCase> getFacultativeTripsUseCaseProvider,
      Provider<FacultativeTripsMapper> facultativeTripsMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getSavedCheckoutUpsellUseCaseProvider = getSavedCheckoutUpsellUseCaseProvider;
    this.getSavedCheckoutOfferInfoUseCaseProvider = getSavedCheckoutOfferInfoUseCaseProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getSelectedFacultativeTripsUseCaseProvider = getSelectedFacultativeTripsUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.getFacultativeTripsUseCaseProvider = getFacultativeTripsUseCaseProvider;
    this.facultativeTripsMapperProvider = facultativeTripsMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.upsellCardsMapperProvider = upsellCardsMapperProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried from mviConfigProvider to
   * upsellCardsMapperProvider. If one throws, the providers before it have already run and no view
   * model is returned. Each successful call gives a new instance.
   */
  @Override
  public FacultativeTripsListViewModel get() {
    return newInstance(mviConfigProvider.get(), getSavedCheckoutUpsellUseCaseProvider.get(), getSavedCheckoutOfferInfoUseCaseProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getSelectedFacultativeTripsUseCaseProvider.get(), sessionTimerMapperProvider.get(), marketCurrencyMapperProvider.get(), getFacultativeTripsUseCaseProvider.get(), facultativeTripsMapperProvider.get(), errorScreenStateMapperProvider.get(), stringResourceResolverProvider.get(), upsellCardsMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor. It passes all twelve providers through unchanged and
   * adds nothing.
   */
  public static FacultativeTripsListViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<GetSavedCheckoutOfferInfoUseCase> getSavedCheckoutOfferInfoUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSelectedFacultativeTripsUseCase> getSelectedFacultativeTripsUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetFacultativeTripsUseCase> getFacultativeTripsUseCaseProvider,
      Provider<FacultativeTripsMapper> facultativeTripsMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<UpsellCardsMapper> upsellCardsMapperProvider) {
    return new FacultativeTripsListViewModel_Factory(mviConfigProvider, getSavedCheckoutUpsellUseCaseProvider, getSavedCheckoutOfferInfoUseCaseProvider, getSelectedMarketCurrencyUseCaseProvider, getSelectedFacultativeTripsUseCaseProvider, sessionTimerMapperProvider, marketCurrencyMapperProvider, getFacultativeTripsUseCaseProvider, facultativeTripsMapperProvider, errorScreenStateMapperProvider, stringResourceResolverProvider, upsellCardsMapperProvider);
  }

  /**
   * Builds the view model from concrete values with no provider lookups, so code that already
   * holds the dependencies can call it directly. Since get() routes through it, any change to the
   * view model constructor must be matched here and in the fields, the constructor, create and
   * get.
   */
  public static FacultativeTripsListViewModel newInstance(MviConfig mviConfig,
      GetSavedCheckoutUpsellUseCase getSavedCheckoutUpsellUseCase,
      GetSavedCheckoutOfferInfoUseCase getSavedCheckoutOfferInfoUseCase,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetSelectedFacultativeTripsUseCase getSelectedFacultativeTripsUseCase,
      SessionTimerMapper sessionTimerMapper, MarketCurrencyMapper marketCurrencyMapper,
      GetFacultativeTripsUseCase getFacultativeTripsUseCase,
      FacultativeTripsMapper facultativeTripsMapper, ErrorScreenStateMapper errorScreenStateMapper,
      StringResourceResolver stringResourceResolver, UpsellCardsMapper upsellCardsMapper) {
    return new FacultativeTripsListViewModel(mviConfig, getSavedCheckoutUpsellUseCase, getSavedCheckoutOfferInfoUseCase, getSelectedMarketCurrencyUseCase, getSelectedFacultativeTripsUseCase, sessionTimerMapper, marketCurrencyMapper, getFacultativeTripsUseCase, facultativeTripsMapper, errorScreenStateMapper, stringResourceResolver, upsellCardsMapper);
  }
}
