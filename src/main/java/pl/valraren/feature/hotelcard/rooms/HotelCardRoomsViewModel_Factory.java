/*
 * Creates the rooms view model for the hotel card from five dependencies: MVI configuration, saved
 * state, a hotel details use case, an error screen state mapper and a rooms mapper. The
 * constructor or the static create stores the providers. get resolves each of them once per call
 * and passes the values to newInstance, which does the construction and can also be called on its
 * own with ready values. Nothing is cached between calls.
 */
package pl.valraren.feature.hotelcard.rooms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.feature.hotelcard.rooms.mapper.HotelCardRoomsMapper;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelCardRoomsViewModel_Factory implements Factory<HotelCardRoomsViewModel> {
  // Held as providers so that lookup is deferred until get runs rather than done when the factory
  // is built.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<HotelCardRoomsMapper> hotelCardRoomsMapperProvider;

  // Accepts any providers without checks; a null one fails only later, with a NullPointerException
  // inside get.
  public HotelCardRoomsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<HotelCardRoomsMapper> hotelCardRoomsMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getHotelDetailsUseCaseProvider = getHotelDetailsUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.hotelCardRoomsMapperProvider = hotelCardRoomsMapperProvider;
  }

  @Override
  public HotelCardRoomsViewModel get() {
    // Providers are queried in declaration order. If one throws, the later ones are never asked
    // and no view model is returned.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getHotelDetailsUseCaseProvider.get(), errorScreenStateMapperProvider.get(), hotelCardRoomsMapperProvider.get());
  }

  public static HotelCardRoomsViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<HotelCardRoomsMapper> hotelCardRoomsMapperProvider) {
    return new HotelCardRoomsViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getHotelDetailsUseCaseProvider, errorScreenStateMapperProvider, hotelCardRoomsMapperProvider);
  }

  // Builds the view model straight from values, skipping the providers.
  public static HotelCardRoomsViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, GetHotelDetailsUseCase getHotelDetailsUseCase,
      ErrorScreenStateMapper errorScreenStateMapper,
      HotelCardRoomsMapper hotelCardRoomsMapper) {
    return new HotelCardRoomsViewModel(mviConfig, savedStateHandle, getHotelDetailsUseCase, errorScreenStateMapper, hotelCardRoomsMapper);
  }
}
