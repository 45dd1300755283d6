/*
 * Builds FacultativeTripDescriptionViewModel instances from six providers, following the same
 * pattern as the configurator factory: the constructor and create only store providers, get
 * resolves them and hands the values to newInstance, which calls the ViewModel constructor. Its
 * dependencies are the MVI config, saved state handle, saved checkout data use case, time counter
 * use case, session timer mapper and clock, all six of which also appear among the configurator's
 * thirteen, so this ViewModel receives none of the trip lookup, cart, currency, error mapping or
 * string resolving dependencies.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.description;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.datetime.Clock;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacultativeTripDescriptionViewModel_Factory implements Factory<FacultativeTripDescriptionViewModel> {
  // Provider fields are final and read only in get, so one factory instance can be reused for
  // every ViewModel request with no mutable state of its own.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<Clock> clockProvider;

  public FacultativeTripDescriptionViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.runTimeCounterUseCaseProvider = runTimeCounterUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FacultativeTripDescriptionViewModel get() {
    // Arguments are evaluated left to right, so the six providers run in declaration order; an
    // exception from any of them stops construction before the ViewModel constructor is reached.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), runTimeCounterUseCaseProvider.get(), sessionTimerMapperProvider.get(), clockProvider.get());
  }

  public static FacultativeTripDescriptionViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    return new FacultativeTripDescriptionViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getSavedCheckoutDataUseCaseProvider, runTimeCounterUseCaseProvider, sessionTimerMapperProvider, clockProvider);
  }

  // Takes already-resolved dependencies, so callers holding them can build the ViewModel without
  // any provider; the parameter order must match the ViewModel constructor exactly.
  public static FacultativeTripDescriptionViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      RunTimeCounterUseCase runTimeCounterUseCase, SessionTimerMapper sessionTimerMapper,
      Clock clock) {
    return new FacultativeTripDescriptionViewModel(mviConfig, savedStateHandle, getSavedCheckoutDataUseCase, runTimeCounterUseCase, sessionTimerMapper, clock);
  }
}
