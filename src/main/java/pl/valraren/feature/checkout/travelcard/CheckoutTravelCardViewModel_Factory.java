/*
 * Builds CheckoutTravelCardViewModel instances from eleven providers covering configuration, saved
 * state, mappers, checkout and offer use cases, a time counter and a clock. The constructor or
 * create stores the providers. Then get() pulls one value from each and passes all eleven to
 * newInstance, which forwards them by position to the view model constructor. No state other than
 * the providers is held, and nothing is cached between calls.
 */
package pl.valraren.feature.checkout.travelcard;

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
import pl.valraren.feature.common.travel.travelcard.mapper.TravelCardMapperFactory;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetUserFlightClassUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferPriceDetailsUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase;

/**
 * The binding is unscoped and nothing is stored after construction. Two get() calls therefore
 * yield two distinct view models, each built from whatever the providers return at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutTravelCardViewModel_Factory implements Factory<CheckoutTravelCardViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * This provider supplies the SavedStateHandle. It is read only when get() runs, so the view
   * model receives the handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TravelCardMapperFactory> travelCardMapperFactoryProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider;

  private final Provider<GetUserFlightClassUseCase> getUserFlightClassUseCaseProvider;

  private final Provider<CheckoutTravelCardFlightDataMapper> checkoutTravelCardFlightDataMapperProvider;

  private final Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  /**
   * The clock is injected rather than read from the system. Supplying a different provider, or
   * passing a Clock to newInstance, replaces the view model's time source.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Each parameter is kept in the field of the same name. The parameter order here must match
   * create, get and newInstance, because every step passes values by position only.
   */
  public CheckoutTravelCardViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TravelCardMapperFactory> travelCardMapperFactoryProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider,
      Provider<GetUserFlightClassUseCase> getUserFlightClassUseCaseProvider,
      Provider<CheckoutTravelCardFlightDataMapper> checkoutTravelCardFlightDataMapperProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.travelCardMapperFactoryProvider = travelCardMapperFactoryProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getOfferPriceDetailsUseCaseProvider = getOfferPriceDetailsUseCaseProvider;
    this.getUserFlightClassUseCaseProvider = getUserFlightClassUseCaseProvider;
    this.checkoutTravelCardFlightDataMapperProvider = checkoutTravelCardFlightDataMapperProvider;
    this.runTimeCounterUseCaseProvider = runTimeCounterUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CheckoutTravelCardViewModel get() {
    // Providers are called left to right in the declared order, so mviConfigProvider runs first
    // and clockProvider eleventh. If any provider throws, construction stops there and the
    // remaining providers are never queried.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), travelCardMapperFactoryProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), errorScreenStateMapperProvider.get(), getOfferPriceDetailsUseCaseProvider.get(), getUserFlightClassUseCaseProvider.get(), checkoutTravelCardFlightDataMapperProvider.get(), runTimeCounterUseCaseProvider.get(), sessionTimerMapperProvider.get(), clockProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same eleven providers in the same order. All
   * eleven provider types differ, so passing them out of order fails to compile rather than
   * miswiring.
   */
  public static CheckoutTravelCardViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TravelCardMapperFactory> travelCardMapperFactoryProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetOfferPriceDetailsUseCase> getOfferPriceDetailsUseCaseProvider,
      Provider<GetUserFlightClassUseCase> getUserFlightClassUseCaseProvider,
      Provider<CheckoutTravelCardFlightDataMapper> checkoutTravelCardFlightDataMapperProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    return new CheckoutTravelCardViewModel_Factory(mviConfigProvider, savedStateHandleProvider, travelCardMapperFactoryProvider, getSavedCheckoutDataUseCaseProvider, errorScreenStateMapperProvider, getOfferPriceDetailsUseCaseProvider, getUserFlightClassUseCaseProvider, checkoutTravelCardFlightDataMapperProvider, runTimeCounterUseCaseProvider, sessionTimerMapperProvider, clockProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, bypassing providers, so callers can
   * supply fixed values. Arguments are passed on unchecked, so a null reaches the constructor as
   * is.
   */
  public static CheckoutTravelCardViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, TravelCardMapperFactory travelCardMapperFactory,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      ErrorScreenStateMapper errorScreenStateMapper,
      GetOfferPriceDetailsUseCase getOfferPriceDetailsUseCase,
      GetUserFlightClassUseCase getUserFlightClassUseCase,
      CheckoutTravelCardFlightDataMapper checkoutTravelCardFlightDataMapper,
      RunTimeCounterUseCase runTimeCounterUseCase, SessionTimerMapper sessionTimerMapper,
      Clock clock) {
    return new CheckoutTravelCardViewModel(mviConfig, savedStateHandle, travelCardMapperFactory, getSavedCheckoutDataUseCase, errorScreenStateMapper, getOfferPriceDetailsUseCase, getUserFlightClassUseCase, checkoutTravelCardFlightDataMapper, runTimeCounterUseCase, sessionTimerMapper, clock);
  }
}
