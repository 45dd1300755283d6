/*
 * Supplies HotelTravelDetailsViewModel instances to Dagger from six dependencies, each held as a
 * Provider. get() resolves all six at the moment of the call, in constructor order, and passes
 * them to newInstance, which calls the constructor directly. create() is the static entry point
 * that wires the providers into a factory, and newInstance lets code that already holds resolved
 * objects build the view model without providers. Nothing is cached here, so each get() yields a
 * new view model.
 */
package pl.valraren.feature.hotelcard.traveldetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.feature.common.travel.traveldetails.mapper.TravelDetailsMapperFactory;
import pl.valraren.feature.hotelcard.common.HotelTravelCardFlightDataMapper;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferPriceDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotelTravelDetailsViewModel_Factory implements Factory<HotelTravelDetailsViewModel> {
  /**
   * There is one provider per constructor argument, and all fields are final and set only in the
   * constructor, so the sources never change after the factory is built.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TravelDetailsMapperFactory> travelDetailsMapperFactoryProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider;

  private final Provider<HotelTravelCardFlightDataMapper> hotelTravelCardFlightDataMapperProvider;

  public HotelTravelDetailsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TravelDetailsMapperFactory> travelDetailsMapperFactoryProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider,
      Provider<HotelTravelCardFlightDataMapper> hotelTravelCardFlightDataMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.travelDetailsMapperFactoryProvider = travelDetailsMapperFactoryProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getOfferPriceDetailsUseCaseProvider = getOfferPriceDetailsUseCaseProvider;
    this.hotelTravelCardFlightDataMapperProvider = hotelTravelCardFlightDataMapperProvider;
  }

  @Override
  public HotelTravelDetailsViewModel get() {
    // Provider.get() is called afresh on every invocation, so the SavedStateHandle or use case
    // comes from whatever scope its provider has. The argument order must match newInstance and
    // the constructor exactly.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), travelDetailsMapperFactoryProvider.get(), errorScreenStateMapperProvider.get(), getOfferPriceDetailsUseCaseProvider.get(), hotelTravelCardFlightDataMapperProvider.get());
  }

  public static HotelTravelDetailsViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TravelDetailsMapperFactory> travelDetailsMapperFactoryProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider,
      Provider<HotelTravelCardFlightDataMapper> hotelTravelCardFlightDataMapperProvider) {
    return new HotelTravelDetailsViewModel_Factory(mviConfigProvider, savedStateHandleProvider, travelDetailsMapperFactoryProvider, errorScreenStateMapperProvider, getOfferPriceDetailsUseCaseProvider, hotelTravelCardFlightDataMapperProvider);
  }

  /**
   * Kept static and provider-free so callers holding already resolved dependencies can build the
   * view model without going through get().
   */
  public static HotelTravelDetailsViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, TravelDetailsMapperFactory travelDetailsMapperFactory,
      ErrorScreenStateMapper errorScreenStateMapper,
      GetOfferPriceDetailsUseCase getOfferPriceDetailsUseCase,
      HotelTravelCardFlightDataMapper hotelTravelCardFlightDataMapper) {
    return new HotelTravelDetailsViewModel(mviConfig, savedStateHandle, travelDetailsMapperFactory, errorScreenStateMapper, getOfferPriceDetailsUseCase, hotelTravelCardFlightDataMapper);
  }
}
