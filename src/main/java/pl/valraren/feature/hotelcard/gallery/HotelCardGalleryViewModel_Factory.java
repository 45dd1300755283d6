/*
 * Builds HotelCardGalleryViewModel instances for injection from four providers: MviConfig,
 * SavedStateHandle, GetHotelDetailsUseCase and ErrorScreenStateMapper. get() resolves them in that
 * order and passes the results to newInstance, which calls the constructor; create wraps the
 * providers in a new factory. Unlike the description and food factories, no mapper provider is
 * held, so the gallery view model receives only these four dependencies. Nothing is cached, so
 * each get() yields a new view model.
 */
package pl.valraren.feature.hotelcard.gallery;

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
public final class HotelCardGalleryViewModel_Factory implements Factory<HotelCardGalleryViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  public HotelCardGalleryViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getHotelDetailsUseCaseProvider = getHotelDetailsUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
  }

  @Override
  public HotelCardGalleryViewModel get() {
    // Each call resolves all four providers afresh, and an exception from any of them prevents the
    // view model from being constructed.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getHotelDetailsUseCaseProvider.get(), errorScreenStateMapperProvider.get());
  }

  public static HotelCardGalleryViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    return new HotelCardGalleryViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getHotelDetailsUseCaseProvider, errorScreenStateMapperProvider);
  }

  // Static entry for building the view model from values already in hand; the argument order
  // mirrors the constructor and the order get() uses.
  public static HotelCardGalleryViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, GetHotelDetailsUseCase getHotelDetailsUseCase,
      ErrorScreenStateMapper errorScreenStateMapper) {
    return new HotelCardGalleryViewModel(mviConfig, savedStateHandle, getHotelDetailsUseCase, errorScreenStateMapper);
  }
}
