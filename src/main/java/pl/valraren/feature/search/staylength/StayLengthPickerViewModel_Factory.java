/*
 * Supplies StayLengthPickerViewModel instances from six stored providers, one per constructor
 * argument. Each get() call draws a value from every provider, left to right, and passes them
 * through newInstance to the constructor in the same positions. The view model receives a
 * SavedStateHandle, two duration filter use cases (one general and one for hotel offers), its
 * mapper and an error state mapper.
 */
package pl.valraren.feature.search.staylength;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetDurationFilterUseCase;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetHotelOfferDurationFilterUseCase;

/**
 * No scope is recorded, so every get() call yields a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StayLengthPickerViewModel_Factory implements Factory<StayLengthPickerViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * AndroidX ties a SavedStateHandle to the saved state of one view model, so this provider is
   * expected to hand out the handle for the instance being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The two duration use case providers are held separately, and the view model receives both; the
   * factory does not choose between them.
   */
  private final Provider<GetDurationFilterUseCase> getDurationFilterUseCaseProvider;

  private final Provider<GetHotelOfferDurationFilterUseCase> getHotelOfferDurationFilterUseCaseProvider;

  private final Provider<StayLengthPickerMapper> stayLengthPickerMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  public StayLengthPickerViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDurationFilterUseCase> getDurationFilterUseCaseProvider,
      Provider<GetHotelOfferDurationFilterUseCase> getHotelOfferDurationFilterUseCaseProvider,
      Provider<StayLengthPickerMapper> stayLengthPickerMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getDurationFilterUseCaseProvider = getDurationFilterUseCaseProvider;
    this.getHotelOfferDurationFilterUseCaseProvider = getHotelOfferDurationFilterUseCaseProvider;
    this.stayLengthPickerMapperProvider = stayLengthPickerMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
  }

  @Override
  public StayLengthPickerViewModel get() {
    // The six provider calls run left to right. If the fourth, the hotel offer duration use case,
    // throws, the first three values have already been obtained, the last two providers are never
    // called and no view model is built.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getDurationFilterUseCaseProvider.get(), getHotelOfferDurationFilterUseCaseProvider.get(), stayLengthPickerMapperProvider.get(), errorScreenStateMapperProvider.get());
  }

  public static StayLengthPickerViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDurationFilterUseCase> getDurationFilterUseCaseProvider,
      Provider<GetHotelOfferDurationFilterUseCase> getHotelOfferDurationFilterUseCaseProvider,
      Provider<StayLengthPickerMapper> stayLengthPickerMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    return new StayLengthPickerViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getDurationFilterUseCaseProvider, getHotelOfferDurationFilterUseCaseProvider, stayLengthPickerMapperProvider, errorScreenStateMapperProvider);
  }

  /**
   * Builds the view model directly from ready values without touching any provider, passing the
   * arguments to the constructor unchanged and in the same order.
   */
  public static StayLengthPickerViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, GetDurationFilterUseCase getDurationFilterUseCase,
      GetHotelOfferDurationFilterUseCase getHotelOfferDurationFilterUseCase,
      StayLengthPickerMapper stayLengthPickerMapper,
      ErrorScreenStateMapper errorScreenStateMapper) {
    return new StayLengthPickerViewModel(mviConfig, savedStateHandle, getDurationFilterUseCase, getHotelOfferDurationFilterUseCase, stayLengthPickerMapper, errorScreenStateMapper);
  }
}
