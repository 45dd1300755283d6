/*
 * Creates the travel card view model for the hotel card from six dependencies: MVI configuration,
 * saved state, a travel card mapper factory, an error screen state mapper, an offer price details
 * use case and a flight data mapper. The factory stores providers, whether built through the
 * constructor or the equivalent static create. It resolves them only in get, once per call, before
 * handing the values to newInstance. Each get call yields a separate view model, since nothing is
 * cached here.
 */
package pl.valraren.feature.hotelcard.travelcard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.feature.common.travel.travelcard.mapper.TravelCardMapperFactory;
import pl.valraren.feature.hotelcard.common.HotelTravelCardFlightDataMapper;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferPriceDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelTravelCardViewModel_Factory implements Factory<HotelTravelCardViewModel> {
  // Providers rather than values, so each dependency is fetched when a view model is created. A
  // provider that returns new objects gives every view model its own instance.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TravelCardMapperFactory> travelCardMapperFactoryProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider;

  private final Provider<HotelTravelCardFlightDataMapper> hotelTravelCardFlightDataMapperProvider;

  // Stores the six providers as given, without resolving or null-checking them; problems in a
  // provider surface only when get runs.
  public HotelTravelCardViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TravelCardMapperFactory> travelCardMapperFactoryProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider,
      Provider<HotelTravelCardFlightDataMapper> hotelTravelCardFlightDataMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.travelCardMapperFactoryProvider = travelCardMapperFactoryProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getOfferPriceDetailsUseCaseProvider = getOfferPriceDetailsUseCaseProvider;
    this.hotelTravelCardFlightDataMapperProvider = hotelTravelCardFlightDataMapperProvider;
  }

  @Override
  public HotelTravelCardViewModel get() {
    // Arguments are evaluated left to right, so the config provider is asked first and the flight
    // data mapper provider last. An exception from any provider stops construction at that point.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), travelCardMapperFactoryProvider.get(), errorScreenStateMapperProvider.get(), getOfferPriceDetailsUseCaseProvider.get(), hotelTravelCardFlightDataMapperProvider.get());
  }

  public static HotelTravelCardViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TravelCardMapperFactory> travelCardMapperFactoryProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider,
      Provider<HotelTravelCardFlightDataMapper> hotelTravelCardFlightDataMapperProvider) {
    return new HotelTravelCardViewModel_Factory(mviConfigProvider, savedStateHandleProvider, travelCardMapperFactoryProvider, errorScreenStateMapperProvider, getOfferPriceDetailsUseCaseProvider, hotelTravelCardFlightDataMapperProvider);
  }

  // Direct construction from resolved values, for when the six dependencies are already at hand
  // and no provider lookup is wanted.
  public static HotelTravelCardViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, TravelCardMapperFactory travelCardMapperFactory,
      ErrorScreenStateMapper errorScreenStateMapper,
      GetOfferPriceDetailsUseCase getOfferPriceDetailsUseCase,
      HotelTravelCardFlightDataMapper hotelTravelCardFlightDataMapper) {
    return new HotelTravelCardViewModel(mviConfig, savedStateHandle, travelCardMapperFactory, errorScreenStateMapper, getOfferPriceDetailsUseCase, hotelTravelCardFlightDataMapper);
  }
}
