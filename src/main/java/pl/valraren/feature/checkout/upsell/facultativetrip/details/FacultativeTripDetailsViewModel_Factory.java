/*
 * Builds FacultativeTripDetailsViewModel instances for Dagger from fifteen Provider fields, one
 * for each argument of the view model's constructor. The constructor, or the static create method,
 * only stores the providers. Each call to get() asks every provider for a value, in the
 * constructor's parameter order, and passes the values to newInstance, which calls the view model
 * constructor directly. The factory keeps no other state and caches nothing, so whether two view
 * models share a dependency is decided by how each Provider is scoped.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.datetime.Clock;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.checkout.upsell.facultativetrip.details.mapper.FacultativeTripDetailsMapper;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.format.date.DateTimeFormatter;
import pl.valraren.library.repositories.domain.usecase.checkout.GetFacultativeTripUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutOfferInfoUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedFacultativeTripsUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveFacultativeTripFromCartUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase;

/**
 * Empty scope metadata means the binding is unscoped, so this factory does not cache its result.
 * Empty qualifier metadata means the binding matches the plain FacultativeTripDetailsViewModel
 * type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacultativeTripDetailsViewModel_Factory implements Factory<FacultativeTripDetailsViewModel> {
  /**
   * Each Provider field stays unresolved until get() runs, so creating the factory never creates
   * any dependency.
   */
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * The SavedStateHandle is fetched from its provider on every get() call like the other
   * dependencies. The view model therefore receives whatever handle the provider returns at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSavedCheckoutOfferInfoUseCase> getSavedCheckoutOfferInfoUseCaseProvider;

  private final Provider<GetFacultativeTripUseCase> getFacultativeTripUseCaseProvider;

  private final Provider<GetSelectedFacultativeTripsUseCase> getSelectedFacultativeTripsUseCaseProvider;

  private final Provider<RemoveFacultativeTripFromCartUseCase> removeFacultativeTripFromCartUseCaseProvider;

  private final Provider<FacultativeTripDetailsMapper> facultativeTripDetailsMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  /**
   * This provider and the SessionTimerMapper and Clock providers below are resolved on each get()
   * call like the rest; the factory does not tie them together.
   */
  private final Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  /**
   * The Clock arrives through a provider rather than from the system, so a test can supply a fixed
   * clock here or pass one straight to newInstance.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Stores the references only and checks none of them for null. A null provider would surface
   * later as a NullPointerException when get() dereferences it.
   */
  public FacultativeTripDetailsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSavedCheckoutOfferInfoUseCase> getSavedCheckoutOfferInfoUseCaseProvider,
      Provider<GetFacultativeTripUseCase> getFacultativeTripUseCaseProvider,
      Provider<GetSelectedFacultativeTripsUseCase> getSelectedFacultativeTripsUseCaseProvider,
      Provider<RemoveFacultativeTripFromCartUseCase> removeFacultativeTripFromCartUseCaseProvider,
      Provider<FacultativeTripDetailsMapper> facultativeTripDetailsMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSavedCheckoutOfferInfoUseCaseProvider = getSavedCheckoutOfferInfoUseCaseProvider;
    this.getFacultativeTripUseCaseProvider = getFacultativeTripUseCaseProvider;
    this.getSelectedFacultativeTripsUseCaseProvider = getSelectedFacultativeTripsUseCaseProvider;
    this.removeFacultativeTripFromCartUseCaseProvider = removeFacultativeTripFromCartUseCaseProvider;
    this.facultativeTripDetailsMapperProvider = facultativeTripDetailsMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.runTimeCounterUseCaseProvider = runTimeCounterUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are invoked from
   * mviConfigProvider through clockProvider, in order. If one throws, the exception propagates, no
   * view model is built, and the providers before it have already run. Every successful call
   * returns a new view model.
   */
  @Override
  public FacultativeTripDetailsViewModel get() {
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getSavedCheckoutOfferInfoUseCaseProvider.get(), getFacultativeTripUseCaseProvider.get(), getSelectedFacultativeTripsUseCaseProvider.get(), removeFacultativeTripFromCartUseCaseProvider.get(), facultativeTripDetailsMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), marketCurrencyMapperProvider.get(), errorScreenStateMapperProvider.get(), dateTimeFormatterProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), runTimeCounterUseCaseProvider.get(), sessionTimerMapperProvider.get(), clockProvider.get());
  }

  /**
   * Static alternative to the constructor. It forwards the fifteen providers unchanged, in the
   * same order, and adds no checks or caching.
   */
  public static FacultativeTripDetailsViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSavedCheckoutOfferInfoUseCase> getSavedCheckoutOfferInfoUseCaseProvider,
      Provider<GetFacultativeTripUseCase> getFacultativeTripUseCaseProvider,
      Provider<GetSelectedFacultativeTripsUseCase> getSelectedFacultativeTripsUseCaseProvider,
      Provider<RemoveFacultativeTripFromCartUseCase> removeFacultativeTripFromCartUseCaseProvider,
      Provider<FacultativeTripDetailsMapper> facultativeTripDetailsMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    return new FacultativeTripDetailsViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getSavedCheckoutOfferInfoUseCaseProvider, getFacultativeTripUseCaseProvider, getSelectedFacultativeTripsUseCaseProvider, removeFacultativeTripFromCartUseCaseProvider, facultativeTripDetailsMapperProvider, getSelectedMarketCurrencyUseCaseProvider, marketCurrencyMapperProvider, errorScreenStateMapperProvider, dateTimeFormatterProvider, getSavedCheckoutDataUseCaseProvider, runTimeCounterUseCaseProvider, sessionTimerMapperProvider, clockProvider);
  }

  /**
   * Builds the view model from values that are already resolved and does no provider lookups. Code
   * holding concrete dependencies can call it directly. Because get() also goes through here, a
   * change to the view model constructor's parameters must be repeated in this signature, the
   * fields, the constructor, create and get.
   */
  public static FacultativeTripDetailsViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle,
      GetSavedCheckoutOfferInfoUseCase getSavedCheckoutOfferInfoUseCase,
      GetFacultativeTripUseCase getFacultativeTripUseCase,
      GetSelectedFacultativeTripsUseCase getSelectedFacultativeTripsUseCase,
      RemoveFacultativeTripFromCartUseCase removeFacultativeTripFromCartUseCase,
      FacultativeTripDetailsMapper facultativeTripDetailsMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      MarketCurrencyMapper marketCurrencyMapper, ErrorScreenStateMapper errorScreenStateMapper,
      DateTimeFormatter dateTimeFormatter, GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      RunTimeCounterUseCase runTimeCounterUseCase, SessionTimerMapper sessionTimerMapper,
      Clock clock) {
    return new FacultativeTripDetailsViewModel(mviConfig, savedStateHandle, getSavedCheckoutOfferInfoUseCase, getFacultativeTripUseCase, getSelectedFacultativeTripsUseCase, removeFacultativeTripFromCartUseCase, facultativeTripDetailsMapper, getSelectedMarketCurrencyUseCase, marketCurrencyMapper, errorScreenStateMapper, dateTimeFormatter, getSavedCheckoutDataUseCase, runTimeCounterUseCase, sessionTimerMapper, clock);
  }
}
