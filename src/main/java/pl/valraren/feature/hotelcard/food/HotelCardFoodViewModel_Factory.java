/*
 * Builds HotelCardFoodViewModel instances for injection from providers of MviConfig,
 * SavedStateHandle, GetHotelDetailsUseCase, HotelCardFoodMapper and ErrorScreenStateMapper. create
 * stores the five providers in a new factory. get() resolves them left to right and passes the
 * values to newInstance, which calls the view model constructor. No scope is recorded in
 * ScopeMetadata and nothing is cached here, so each get() produces a separate view model.
 */
package pl.valraren.feature.hotelcard.food;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelCardFoodViewModel_Factory implements Factory<HotelCardFoodViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider;

  // The food mapper is the only dependency that differs from the description view model factory's
  // list; the other four providers carry the same types.
  private final Provider<HotelCardFoodMapper> hotelCardFoodMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  public HotelCardFoodViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<HotelCardFoodMapper> hotelCardFoodMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getHotelDetailsUseCaseProvider = getHotelDetailsUseCaseProvider;
    this.hotelCardFoodMapperProvider = hotelCardFoodMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
  }

  @Override
  public HotelCardFoodViewModel get() {
    // A new instance is built on every call, with each provider consulted once. Swapping two
    // argument positions would not compile, because the five parameter types are all distinct.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getHotelDetailsUseCaseProvider.get(), hotelCardFoodMapperProvider.get(), errorScreenStateMapperProvider.get());
  }

  public static HotelCardFoodViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<HotelCardFoodMapper> hotelCardFoodMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    return new HotelCardFoodViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getHotelDetailsUseCaseProvider, hotelCardFoodMapperProvider, errorScreenStateMapperProvider);
  }

  // Callers that already hold the five dependencies can use this directly; it adds no checks and
  // passes each argument straight to the constructor.
  public static HotelCardFoodViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, GetHotelDetailsUseCase getHotelDetailsUseCase,
      HotelCardFoodMapper hotelCardFoodMapper, ErrorScreenStateMapper errorScreenStateMapper) {
    return new HotelCardFoodViewModel(mviConfig, savedStateHandle, getHotelDetailsUseCase, hotelCardFoodMapper, errorScreenStateMapper);
  }
}
