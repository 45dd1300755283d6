/*
 * Builds PaymentConfirmationViewModel objects for Dagger from eight providers stored at
 * construction. Each get() asks every provider for one value, in the order the fields are
 * declared, and passes the values to newInstance, which calls the view model's constructor in that
 * same order. The androidx SavedStateHandle arrives like any other dependency, so whatever backs
 * its provider decides which saved state the view model sees. The factory holds no built view
 * model, so each get() call yields a new one.
 */
package pl.valraren.feature.checkout.payment.confirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.datetime.Clock;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.GetPaymentModeConfirmationUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase;

/**
 * The scope metadata is empty here, unlike the fragment-scoped navigation factory in this set, and
 * nothing in this class reuses an instance in either case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationViewModel_Factory implements Factory<PaymentConfirmationViewModel> {
  /**
   * The eight provider fields are final and set once, so a factory instance stays tied to the
   * providers it was created with.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<GetPaymentModeConfirmationUseCase> getPaymentModeConfirmationUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<Clock> clockProvider;

  public PaymentConfirmationViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetPaymentModeConfirmationUseCase> getPaymentModeConfirmationUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.getPaymentModeConfirmationUseCaseProvider = getPaymentModeConfirmationUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.runTimeCounterUseCaseProvider = runTimeCounterUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Nothing is checked before construction, so a null returned by any provider reaches the
   * constructor unchanged. Because all eight parameter types differ, passing them in the wrong
   * order would fail to compile rather than misroute a dependency.
   */
  @Override
  public PaymentConfirmationViewModel get() {
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), getPaymentModeConfirmationUseCaseProvider.get(), errorScreenStateMapperProvider.get(), runTimeCounterUseCaseProvider.get(), sessionTimerMapperProvider.get(), clockProvider.get());
  }

  /**
   * Static equivalent of the constructor, adding no checks or caching.
   */
  public static PaymentConfirmationViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetPaymentModeConfirmationUseCase> getPaymentModeConfirmationUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    return new PaymentConfirmationViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getSavedCheckoutDataUseCaseProvider, getPaymentModeConfirmationUseCaseProvider, errorScreenStateMapperProvider, runTimeCounterUseCaseProvider, sessionTimerMapperProvider, clockProvider);
  }

  /**
   * Takes finished dependencies instead of providers, for callers that already hold them. The
   * parameter list mirrors the view model's constructor exactly, so any change there must be
   * repeated here and in get().
   */
  public static PaymentConfirmationViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      GetPaymentModeConfirmationUseCase getPaymentModeConfirmationUseCase,
      ErrorScreenStateMapper errorScreenStateMapper, RunTimeCounterUseCase runTimeCounterUseCase,
      SessionTimerMapper sessionTimerMapper, Clock clock) {
    return new PaymentConfirmationViewModel(mviConfig, savedStateHandle, getSavedCheckoutDataUseCase, getPaymentModeConfirmationUseCase, errorScreenStateMapper, runTimeCounterUseCase, sessionTimerMapper, clock);
  }
}
