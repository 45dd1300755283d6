/*
 * Builds HotelCardViewModel instances for Dagger by keeping one Provider per constructor
 * dependency and resolving them only when an instance is requested. The constructor and the static
 * create method only store the sixteen providers. get() pulls one value from every provider and
 * hands them, in constructor order, to newInstance, which calls the view model constructor.
 * Nothing is cached between calls, so each get() yields a new view model; whether its dependencies
 * are shared depends on the bindings behind the providers. newInstance can also build the view
 * model directly from values already resolved.
 */
package pl.valraren.feature.hotelcard.main;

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
import pl.valraren.feature.hotelcard.main.mapper.HotelCardMapper;
import pl.valraren.feature.hotelcard.main.mapper.HotelCardYourOfferUiModelMapper;
import pl.valraren.library.repositories.domain.usecase.favourites.AddToFavouritesUseCase;
import pl.valraren.library.repositories.domain.usecase.favourites.DeleteFromFavouritesUseCase;
import pl.valraren.library.repositories.domain.usecase.favourites.IsOfferFavouriteUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferCodeResolvedUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferPriceDetailsUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetTravelConditionsUseCase;
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase;

/**
 * Implements Dagger's Factory contract so a HotelCardViewModel can be requested through get(). The
 * scope and qualifier metadata annotations here list no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class HotelCardViewModel_Factory implements Factory<HotelCardViewModel> {
  // Every field is a final Provider rather than a resolved dependency, so constructing the factory
  // creates none of the config, use cases, mappers or saved state handle; they are obtained only
  // when get() runs.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<IsOfferFavouriteUseCase> isOfferFavouriteUseCaseProvider;

  private final Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider;

  private final Provider<DeleteFromFavouritesUseCase> deleteFromFavouritesUseCaseProvider;

  private final Provider<GetOfferCodeResolvedUseCase> getOfferCodeResolvedUseCaseProvider;

  private final Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider;

  private final Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider;

  private final Provider<GetTravelConditionsUseCase> getTravelConditionsUseCaseProvider;

  private final Provider<HotelCardMapper> hotelCardMapperProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<HotelCardYourOfferUiModelMapper> yourOfferUiModelMapperProvider;

  // get() and create pass the providers along in this parameter order. Every provider type here is
  // distinct, so a reordered argument of the wrong type fails to compile rather than wiring the
  // wrong dependency.
  public HotelCardViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<IsOfferFavouriteUseCase> isOfferFavouriteUseCaseProvider,
      Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider,
      Provider<DeleteFromFavouritesUseCase> deleteFromFavouritesUseCaseProvider,
      Provider<GetOfferCodeResolvedUseCase> getOfferCodeResolvedUseCaseProvider,
      Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<GetTravelConditionsUseCase> getTravelConditionsUseCaseProvider,
      Provider<HotelCardMapper> hotelCardMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<HotelCardYourOfferUiModelMapper> yourOfferUiModelMapperProvider) {
    // No null checks are made here. A null provider is stored as is and only surfaces as a
    // NullPointerException when get() dereferences it.
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.isOfferFavouriteUseCaseProvider = isOfferFavouriteUseCaseProvider;
    this.addToFavouritesUseCaseProvider = addToFavouritesUseCaseProvider;
    this.deleteFromFavouritesUseCaseProvider = deleteFromFavouritesUseCaseProvider;
    this.getOfferCodeResolvedUseCaseProvider = getOfferCodeResolvedUseCaseProvider;
    this.getOfferPriceDetailsUseCaseProvider = getOfferPriceDetailsUseCaseProvider;
    this.getHotelDetailsUseCaseProvider = getHotelDetailsUseCaseProvider;
    this.getTravelConditionsUseCaseProvider = getTravelConditionsUseCaseProvider;
    this.hotelCardMapperProvider = hotelCardMapperProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.yourOfferUiModelMapperProvider = yourOfferUiModelMapperProvider;
  }

  @Override
  public HotelCardViewModel get() {
    // Java evaluates these arguments left to right, in the constructor's parameter order. If one
    // provider throws, the ones after it are never called and no view model is built; otherwise
    // the values are forwarded unchanged to newInstance. Each call resolves afresh: two calls to
    // get() call mviConfigProvider.get() twice and return two distinct view models.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), stringResourceResolverProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get(), isOfferFavouriteUseCaseProvider.get(), addToFavouritesUseCaseProvider.get(), deleteFromFavouritesUseCaseProvider.get(), getOfferCodeResolvedUseCaseProvider.get(), getOfferPriceDetailsUseCaseProvider.get(), getHotelDetailsUseCaseProvider.get(), getTravelConditionsUseCaseProvider.get(), hotelCardMapperProvider.get(), marketCurrencyMapperProvider.get(), errorScreenStateMapperProvider.get(), yourOfferUiModelMapperProvider.get());
  }

  // Static entry point equivalent to the constructor, so callers can obtain the factory without
  // using new. It adds no validation and no caching.
  public static HotelCardViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<IsOfferFavouriteUseCase> isOfferFavouriteUseCaseProvider,
      Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider,
      Provider<DeleteFromFavouritesUseCase> deleteFromFavouritesUseCaseProvider,
      Provider<GetOfferCodeResolvedUseCase> getOfferCodeResolvedUseCaseProvider,
      Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<GetTravelConditionsUseCase> getTravelConditionsUseCaseProvider,
      Provider<HotelCardMapper> hotelCardMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<HotelCardYourOfferUiModelMapper> yourOfferUiModelMapperProvider) {
    return new HotelCardViewModel_Factory(mviConfigProvider, savedStateHandleProvider, stringResourceResolverProvider, getSelectedMarketCurrencyUseCaseProvider, isUserLoggedInUseCaseProvider, isOfferFavouriteUseCaseProvider, addToFavouritesUseCaseProvider, deleteFromFavouritesUseCaseProvider, getOfferCodeResolvedUseCaseProvider, getOfferPriceDetailsUseCaseProvider, getHotelDetailsUseCaseProvider, getTravelConditionsUseCaseProvider, hotelCardMapperProvider, marketCurrencyMapperProvider, errorScreenStateMapperProvider, yourOfferUiModelMapperProvider);
  }

  // Builds the view model straight from already resolved dependencies, with no Provider involved,
  // so it can be used wherever the sixteen values are already at hand. get() delegates here, so
  // the constructor call is written only once.
  public static HotelCardViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, StringResourceResolver stringResourceResolver,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      IsOfferFavouriteUseCase isOfferFavouriteUseCase, AddToFavouritesUseCase addToFavouritesUseCase,
      DeleteFromFavouritesUseCase deleteFromFavouritesUseCase,
      GetOfferCodeResolvedUseCase getOfferCodeResolvedUseCase,
      GetOfferPriceDetailsUseCase getOfferPriceDetailsUseCase,
      GetHotelDetailsUseCase getHotelDetailsUseCase,
      GetTravelConditionsUseCase getTravelConditionsUseCase, HotelCardMapper hotelCardMapper,
      MarketCurrencyMapper marketCurrencyMapper, ErrorScreenStateMapper errorScreenStateMapper,
      HotelCardYourOfferUiModelMapper yourOfferUiModelMapper) {
    // Always allocates a new HotelCardViewModel. The argument order must match the view model
    // constructor, and the compiler enforces this because all sixteen parameter types differ.
    return new HotelCardViewModel(mviConfig, savedStateHandle, stringResourceResolver, getSelectedMarketCurrencyUseCase, isUserLoggedInUseCase, isOfferFavouriteUseCase, addToFavouritesUseCase, deleteFromFavouritesUseCase, getOfferCodeResolvedUseCase, getOfferPriceDetailsUseCase, getHotelDetailsUseCase, getTravelConditionsUseCase, hotelCardMapper, marketCurrencyMapper, errorScreenStateMapper, yourOfferUiModelMapper);
  }
}
