/*
 * Supplies AirportPickerViewModel objects to Dagger from five providers: MVI configuration, a
 * SavedStateHandle, an error screen-state mapper, an airport picker mapper and a use case that
 * fetches hotel-offer airport filters. The constructor and create() only store the providers.
 * get() resolves all five at call time and forwards them to newInstance, which calls the view
 * model constructor. Each get() builds a new view model, so any sharing of instances has to come
 * from the code that calls this factory.
 */
package pl.valraren.feature.search.airportpicker;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelOffersAirportFilterUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AirportPickerViewModel_Factory implements Factory<AirportPickerViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  // Resolved on each get() call, so every view model receives whatever SavedStateHandle the
  // provider yields at that moment, not one captured when the factory was built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<AirportPickerMapper> airportPickerMapperProvider;

  private final Provider<GetHotelOffersAirportFilterUseCase> getHotelOffersAirportFilterUseCaseProvider;

  public AirportPickerViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<AirportPickerMapper> airportPickerMapperProvider,
      Provider<GetHotelOffersAirportFilterUseCase> getHotelOffersAirportFilterUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.airportPickerMapperProvider = airportPickerMapperProvider;
    this.getHotelOffersAirportFilterUseCaseProvider = getHotelOffersAirportFilterUseCaseProvider;
  }

  @Override
  public AirportPickerViewModel get() {
    // Each provider is queried once, left to right, in the order newInstance declares its
    // parameters.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), errorScreenStateMapperProvider.get(), airportPickerMapperProvider.get(), getHotelOffersAirportFilterUseCaseProvider.get());
  }

  public static AirportPickerViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<AirportPickerMapper> airportPickerMapperProvider,
      Provider<GetHotelOffersAirportFilterUseCase> getHotelOffersAirportFilterUseCaseProvider) {
    return new AirportPickerViewModel_Factory(mviConfigProvider, savedStateHandleProvider, errorScreenStateMapperProvider, airportPickerMapperProvider, getHotelOffersAirportFilterUseCaseProvider);
  }

  // Static entry point that skips the providers, for callers that already hold all five
  // dependencies.
  public static AirportPickerViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, ErrorScreenStateMapper errorScreenStateMapper,
      AirportPickerMapper airportPickerMapper,
      GetHotelOffersAirportFilterUseCase getHotelOffersAirportFilterUseCase) {
    return new AirportPickerViewModel(mviConfig, savedStateHandle, errorScreenStateMapper, airportPickerMapper, getHotelOffersAirportFilterUseCase);
  }
}
