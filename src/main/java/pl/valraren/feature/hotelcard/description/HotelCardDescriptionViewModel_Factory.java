/*
 * Builds HotelCardDescriptionViewModel instances for injection from five providers: MviConfig,
 * SavedStateHandle, GetHotelDetailsUseCase, the description UI model mapper and
 * ErrorScreenStateMapper. create wraps those providers in a factory, and get() resolves each one
 * and hands the values to newInstance. newInstance then calls the view model's constructor with
 * them in the same order. The empty ScopeMetadata records no scope and the class caches nothing,
 * so each get() yields a fresh view model.
 */
package pl.valraren.feature.hotelcard.description;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.feature.hotelcard.description.mapper.HotelCardDescriptionUiModelMapper;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelCardDescriptionViewModel_Factory implements Factory<HotelCardDescriptionViewModel> {
  // Providers are held rather than values, so no dependency is fetched when the factory is
  // constructed; each is resolved again on every get() call.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider;

  private final Provider<HotelCardDescriptionUiModelMapper> hotelCardDescriptionUiModelMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  public HotelCardDescriptionViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<HotelCardDescriptionUiModelMapper> hotelCardDescriptionUiModelMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getHotelDetailsUseCaseProvider = getHotelDetailsUseCaseProvider;
    this.hotelCardDescriptionUiModelMapperProvider = hotelCardDescriptionUiModelMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
  }

  @Override
  public HotelCardDescriptionViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, config
    // first and error mapper last. A provider that throws stops the build before the view model
    // constructor runs.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getHotelDetailsUseCaseProvider.get(), hotelCardDescriptionUiModelMapperProvider.get(), errorScreenStateMapperProvider.get());
  }

  public static HotelCardDescriptionViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<HotelCardDescriptionUiModelMapper> hotelCardDescriptionUiModelMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    return new HotelCardDescriptionViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getHotelDetailsUseCaseProvider, hotelCardDescriptionUiModelMapperProvider, errorScreenStateMapperProvider);
  }

  // Used by get(), and usable directly when the caller already holds all five dependencies and
  // wants to bypass the providers.
  public static HotelCardDescriptionViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, GetHotelDetailsUseCase getHotelDetailsUseCase,
      HotelCardDescriptionUiModelMapper hotelCardDescriptionUiModelMapper,
      ErrorScreenStateMapper errorScreenStateMapper) {
    return new HotelCardDescriptionViewModel(mviConfig, savedStateHandle, getHotelDetailsUseCase, hotelCardDescriptionUiModelMapper, errorScreenStateMapper);
  }
}
