/*
 * Supplies HotelOfferConfiguratorViewModel to Dagger from eleven dependencies: MVI configuration,
 * a SavedStateHandle, five use cases, three mappers and a string resource resolver. The use cases
 * cover the selected market currency, reading and saving the hotel search state, the hotel price
 * calendar and hotel offer filters. The constructor or create stores one provider per dependency,
 * and get() resolves all eleven and forwards them to newInstance, the only place the view model's
 * constructor is called. Arguments are positional throughout, so the parameter lists of the
 * constructor, create, get and newInstance must stay aligned.
 */
package pl.valraren.feature.hotelcard.configurator.offer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelOffersFiltersUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelPriceCalendarUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelSearchStateUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.details.SaveHotelSearchStateUseCase;

/**
 * The binding is unscoped and the factory keeps nothing between calls, so each get() produces a
 * separate view model with freshly resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotelOfferConfiguratorViewModel_Factory implements Factory<HotelOfferConfiguratorViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * SavedStateHandle is held as a provider like the other dependencies, so the view model receives
   * whichever handle the binding yields when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  /**
   * Reading and saving the hotel search state arrive as two separate use-case providers, and get()
   * resolves each one on its own.
   */
  private final Provider<GetHotelSearchStateUseCase> getHotelSearchStateUseCaseProvider;

  private final Provider<SaveHotelSearchStateUseCase> saveHotelSearchStateUseCaseProvider;

  private final Provider<GetHotelPriceCalendarUseCase> getHotelPriceCalendarUseCaseProvider;

  private final Provider<GetHotelOffersFiltersUseCase> getHotelOffersFiltersUseCaseProvider;

  private final Provider<HotelOfferConfiguratorMapper> hotelOfferConfiguratorMapperProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * The constructor only stores providers and resolves nothing until get(), so creating the
   * factory does no dependency work.
   */
  public HotelOfferConfiguratorViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetHotelSearchStateUseCase> getHotelSearchStateUseCaseProvider,
      Provider<SaveHotelSearchStateUseCase> saveHotelSearchStateUseCaseProvider,
      Provider<GetHotelPriceCalendarUseCase> getHotelPriceCalendarUseCaseProvider,
      Provider<GetHotelOffersFiltersUseCase> getHotelOffersFiltersUseCaseProvider,
      Provider<HotelOfferConfiguratorMapper> hotelOfferConfiguratorMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    // Each field is final and assigned only here, so a factory's providers never change after
    // creation.
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getHotelSearchStateUseCaseProvider = getHotelSearchStateUseCaseProvider;
    this.saveHotelSearchStateUseCaseProvider = saveHotelSearchStateUseCaseProvider;
    this.getHotelPriceCalendarUseCaseProvider = getHotelPriceCalendarUseCaseProvider;
    this.getHotelOffersFiltersUseCaseProvider = getHotelOffersFiltersUseCaseProvider;
    this.hotelOfferConfiguratorMapperProvider = hotelOfferConfiguratorMapperProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public HotelOfferConfiguratorViewModel get() {
    // All eleven providers are resolved left to right within one expression. If any of them
    // throws, no view model is built and the exception propagates out of get(). For example, with
    // a null stringResourceResolverProvider, the first ten get() calls still run before the
    // NullPointerException.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getHotelSearchStateUseCaseProvider.get(), saveHotelSearchStateUseCaseProvider.get(), getHotelPriceCalendarUseCaseProvider.get(), getHotelOffersFiltersUseCaseProvider.get(), hotelOfferConfiguratorMapperProvider.get(), marketCurrencyMapperProvider.get(), errorScreenStateMapperProvider.get(), stringResourceResolverProvider.get());
  }

  /**
   * Static entry point for wiring code that behaves like the constructor and takes the providers
   * in the identical order.
   */
  public static HotelOfferConfiguratorViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetHotelSearchStateUseCase> getHotelSearchStateUseCaseProvider,
      Provider<SaveHotelSearchStateUseCase> saveHotelSearchStateUseCaseProvider,
      Provider<GetHotelPriceCalendarUseCase> getHotelPriceCalendarUseCaseProvider,
      Provider<GetHotelOffersFiltersUseCase> getHotelOffersFiltersUseCaseProvider,
      Provider<HotelOfferConfiguratorMapper> hotelOfferConfiguratorMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new HotelOfferConfiguratorViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getSelectedMarketCurrencyUseCaseProvider, getHotelSearchStateUseCaseProvider, saveHotelSearchStateUseCaseProvider, getHotelPriceCalendarUseCaseProvider, getHotelOffersFiltersUseCaseProvider, hotelOfferConfiguratorMapperProvider, marketCurrencyMapperProvider, errorScreenStateMapperProvider, stringResourceResolverProvider);
  }

  /**
   * Builds the view model directly from resolved values for callers that already hold the
   * dependencies. get() also delegates here, so the construction logic lives in one place.
   */
  public static HotelOfferConfiguratorViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetHotelSearchStateUseCase getHotelSearchStateUseCase,
      SaveHotelSearchStateUseCase saveHotelSearchStateUseCase,
      GetHotelPriceCalendarUseCase getHotelPriceCalendarUseCase,
      GetHotelOffersFiltersUseCase getHotelOffersFiltersUseCase,
      HotelOfferConfiguratorMapper hotelOfferConfiguratorMapper,
      MarketCurrencyMapper marketCurrencyMapper, ErrorScreenStateMapper errorScreenStateMapper,
      StringResourceResolver stringResourceResolver) {
    return new HotelOfferConfiguratorViewModel(mviConfig, savedStateHandle, getSelectedMarketCurrencyUseCase, getHotelSearchStateUseCase, saveHotelSearchStateUseCase, getHotelPriceCalendarUseCase, getHotelOffersFiltersUseCase, hotelOfferConfiguratorMapper, marketCurrencyMapper, errorScreenStateMapper, stringResourceResolver);
  }
}
