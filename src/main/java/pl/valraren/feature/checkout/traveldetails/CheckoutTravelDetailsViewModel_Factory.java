/*
 * Supplies CheckoutTravelDetailsViewModel instances to Dagger from nine providers: an MVI config,
 * a SavedStateHandle, mappers for travel details, errors, flight data and the session timer, two
 * use cases and a Clock. The factory object is built through create or the constructor, and both
 * only store the providers. The values themselves are fetched lazily, once per provider on every
 * get(). get() then passes them in a fixed order to newInstance, the only place that calls the
 * view model constructor. ScopeMetadata carries no scope and nothing is cached, so two get() calls
 * give two separate view models with separately requested dependencies.
 */
package pl.valraren.feature.checkout.traveldetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.datetime.Clock;
import pl.valraren.feature.checkout.common.mapper.CheckoutTravelCardFlightDataMapper;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.feature.common.travel.traveldetails.mapper.TravelDetailsMapperFactory;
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
public final class CheckoutTravelDetailsViewModel_Factory implements Factory<CheckoutTravelDetailsViewModel> {
  // Each field holds one provider and is read only by get(). Their order mirrors the view model
  // constructor's parameters, and get() relies on that order.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TravelDetailsMapperFactory> travelDetailsMapperFactoryProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<CheckoutTravelCardFlightDataMapper> checkoutTravelCardFlightDataMapperProvider;

  private final Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<Clock> clockProvider;

  // Stores the providers without calling any of them, so no dependency is created until get()
  // runs.
  public CheckoutTravelDetailsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TravelDetailsMapperFactory> travelDetailsMapperFactoryProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<CheckoutTravelCardFlightDataMapper> checkoutTravelCardFlightDataMapperProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.travelDetailsMapperFactoryProvider = travelDetailsMapperFactoryProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.checkoutTravelCardFlightDataMapperProvider = checkoutTravelCardFlightDataMapperProvider;
    this.runTimeCounterUseCaseProvider = runTimeCounterUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CheckoutTravelDetailsViewModel get() {
    // Calls each provider once, left to right from the config to the Clock, so any side effect of
    // a provider happens in that order. A provider that returns a shared instance hands the same
    // object to every view model; otherwise each view model gets its own.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), travelDetailsMapperFactoryProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), errorScreenStateMapperProvider.get(), checkoutTravelCardFlightDataMapperProvider.get(), runTimeCounterUseCaseProvider.get(), sessionTimerMapperProvider.get(), clockProvider.get());
  }

  // Static entry point that only wraps the nine providers in a new factory; it does the same as
  // calling the constructor.
  public static CheckoutTravelDetailsViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TravelDetailsMapperFactory> travelDetailsMapperFactoryProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<CheckoutTravelCardFlightDataMapper> checkoutTravelCardFlightDataMapperProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    return new CheckoutTravelDetailsViewModel_Factory(mviConfigProvider, savedStateHandleProvider, travelDetailsMapperFactoryProvider, getSavedCheckoutDataUseCaseProvider, errorScreenStateMapperProvider, checkoutTravelCardFlightDataMapperProvider, runTimeCounterUseCaseProvider, sessionTimerMapperProvider, clockProvider);
  }

  // Direct construction path for callers that already have ready values and bypass the providers.
  // The arguments go to the view model constructor unchanged and in the same order.
  public static CheckoutTravelDetailsViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, TravelDetailsMapperFactory travelDetailsMapperFactory,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      ErrorScreenStateMapper errorScreenStateMapper,
      CheckoutTravelCardFlightDataMapper checkoutTravelCardFlightDataMapper,
      RunTimeCounterUseCase runTimeCounterUseCase, SessionTimerMapper sessionTimerMapper,
      Clock clock) {
    return new CheckoutTravelDetailsViewModel(mviConfig, savedStateHandle, travelDetailsMapperFactory, getSavedCheckoutDataUseCase, errorScreenStateMapper, checkoutTravelCardFlightDataMapper, runTimeCounterUseCase, sessionTimerMapper, clock);
  }
}
