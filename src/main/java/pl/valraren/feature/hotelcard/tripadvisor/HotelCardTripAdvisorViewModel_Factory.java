/*
 * Supplies HotelCardTripAdvisorViewModel instances to Dagger from five dependencies: config, saved
 * state, a hotel-details use case, an error-state mapper and a rating mapper. get() resolves each
 * Provider at call time and forwards the results, in constructor order, to newInstance, which
 * invokes the constructor. create() only wraps providers into a factory. Nothing is cached, so
 * each get() returns a new view model.
 */
package pl.valraren.feature.hotelcard.tripadvisor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.feature.hotelcard.tripadvisor.mapper.TripAdvisorRatingMapper;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotelCardTripAdvisorViewModel_Factory implements Factory<HotelCardTripAdvisorViewModel> {
  /**
   * These final provider fields are assigned once in the constructor and read only by get().
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<TripAdvisorRatingMapper> tripAdvisorRatingMapperProvider;

  public HotelCardTripAdvisorViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<TripAdvisorRatingMapper> tripAdvisorRatingMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getHotelDetailsUseCaseProvider = getHotelDetailsUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.tripAdvisorRatingMapperProvider = tripAdvisorRatingMapperProvider;
  }

  @Override
  public HotelCardTripAdvisorViewModel get() {
    // Each provider is queried once per call. For example, two calls to get() make two view
    // models, and they share a dependency only if its provider returns the same object.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getHotelDetailsUseCaseProvider.get(), errorScreenStateMapperProvider.get(), tripAdvisorRatingMapperProvider.get());
  }

  /**
   * Does the same as the public constructor and serves as the static factory entry point.
   */
  public static HotelCardTripAdvisorViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<TripAdvisorRatingMapper> tripAdvisorRatingMapperProvider) {
    return new HotelCardTripAdvisorViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getHotelDetailsUseCaseProvider, errorScreenStateMapperProvider, tripAdvisorRatingMapperProvider);
  }

  /**
   * Static so the view model can be built from already resolved objects, bypassing the providers
   * entirely.
   */
  public static HotelCardTripAdvisorViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, GetHotelDetailsUseCase getHotelDetailsUseCase,
      ErrorScreenStateMapper errorScreenStateMapper,
      TripAdvisorRatingMapper tripAdvisorRatingMapper) {
    return new HotelCardTripAdvisorViewModel(mviConfig, savedStateHandle, getHotelDetailsUseCase, errorScreenStateMapper, tripAdvisorRatingMapper);
  }
}
