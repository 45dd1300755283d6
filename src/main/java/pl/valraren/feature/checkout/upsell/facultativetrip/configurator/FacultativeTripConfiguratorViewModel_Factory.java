/*
 * Builds FacultativeTripConfiguratorViewModel instances for Dagger through the Factory contract,
 * holding thirteen Providers and turning them into a ViewModel on demand. The constructor and the
 * static create method only store the providers, so no dependency is resolved until get is called.
 * get then asks every provider for a value and hands the thirteen results to newInstance, which
 * calls the ViewModel constructor. newInstance can also be used on its own when the dependencies
 * are already at hand, skipping the providers entirely. Nothing is cached in this class, so each
 * call to get repeats the whole lookup.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.datetime.Clock;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.mapper.FacultativeTripConfigurationMapper;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.AddFacultativeTripToCartUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetFacultativeTripConfiguratorUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase;

/**
 * Final, with no state beyond its provider fields, so one instance can serve any number of get
 * calls; the suppressed warnings cover raw or unchecked generics and Kotlin internal declarations
 * seen from Java.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacultativeTripConfiguratorViewModel_Factory implements Factory<FacultativeTripConfiguratorViewModel> {
  // Each Provider field is assigned once in the constructor and read only in get; keeping
  // providers rather than values defers obtaining every dependency until a ViewModel is actually
  // requested.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFacultativeTripConfiguratorUseCase> getFacultativeTripConfiguratorUseCaseProvider;

  private final Provider<AddFacultativeTripToCartUseCase> addFacultativeTripToCartUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  // Supplies the FacultativeTripConfigurationMapper that newInstance receives as its
  // tripConfiguratorMapper argument; field name and type name differ, so trace it by type.
  private final Provider<FacultativeTripConfigurationMapper> tripConfiguratorMapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<Clock> clockProvider;

  // Only stores the providers without calling them, so building the factory resolves nothing; the
  // parameter order here mirrors create and newInstance.
  public FacultativeTripConfiguratorViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFacultativeTripConfiguratorUseCase> getFacultativeTripConfiguratorUseCaseProvider,
      Provider<AddFacultativeTripToCartUseCase> addFacultativeTripToCartUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<FacultativeTripConfigurationMapper> tripConfiguratorMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFacultativeTripConfiguratorUseCaseProvider = getFacultativeTripConfiguratorUseCaseProvider;
    this.addFacultativeTripToCartUseCaseProvider = addFacultativeTripToCartUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.tripConfiguratorMapperProvider = tripConfiguratorMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.runTimeCounterUseCaseProvider = runTimeCounterUseCaseProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FacultativeTripConfiguratorViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order from mviConfig to clock; if one throws, the ones before it have already run and no
    // ViewModel is built. Each value's position must match the ViewModel constructor's parameter
    // order, which newInstance forwards unchanged.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getFacultativeTripConfiguratorUseCaseProvider.get(), addFacultativeTripToCartUseCaseProvider.get(), errorScreenStateMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), marketCurrencyMapperProvider.get(), tripConfiguratorMapperProvider.get(), stringResourceResolverProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), runTimeCounterUseCaseProvider.get(), sessionTimerMapperProvider.get(), clockProvider.get());
  }

  // Static equivalent of the constructor, giving callers a factory without naming the constructor;
  // it performs no checks and resolves no provider.
  public static FacultativeTripConfiguratorViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFacultativeTripConfiguratorUseCase> getFacultativeTripConfiguratorUseCaseProvider,
      Provider<AddFacultativeTripToCartUseCase> addFacultativeTripToCartUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<FacultativeTripConfigurationMapper> tripConfiguratorMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider, Provider<Clock> clockProvider) {
    return new FacultativeTripConfiguratorViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getFacultativeTripConfiguratorUseCaseProvider, addFacultativeTripToCartUseCaseProvider, errorScreenStateMapperProvider, getSelectedMarketCurrencyUseCaseProvider, marketCurrencyMapperProvider, tripConfiguratorMapperProvider, stringResourceResolverProvider, getSavedCheckoutDataUseCaseProvider, runTimeCounterUseCaseProvider, sessionTimerMapperProvider, clockProvider);
  }

  // Builds the ViewModel straight from resolved dependencies, bypassing the providers; get
  // delegates here so both paths construct the ViewModel the same way, and a caller can pass
  // hand-made dependencies directly.
  public static FacultativeTripConfiguratorViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle,
      GetFacultativeTripConfiguratorUseCase getFacultativeTripConfiguratorUseCase,
      AddFacultativeTripToCartUseCase addFacultativeTripToCartUseCase,
      ErrorScreenStateMapper errorScreenStateMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      MarketCurrencyMapper marketCurrencyMapper,
      FacultativeTripConfigurationMapper tripConfiguratorMapper,
      StringResourceResolver stringResourceResolver,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      RunTimeCounterUseCase runTimeCounterUseCase, SessionTimerMapper sessionTimerMapper,
      Clock clock) {
    // Arguments pass through in the order they arrive, so adding or reordering a ViewModel
    // dependency means updating the fields, constructor, create, get and this call together.
    return new FacultativeTripConfiguratorViewModel(mviConfig, savedStateHandle, getFacultativeTripConfiguratorUseCase, addFacultativeTripToCartUseCase, errorScreenStateMapper, getSelectedMarketCurrencyUseCase, marketCurrencyMapper, tripConfiguratorMapper, stringResourceResolver, getSavedCheckoutDataUseCase, runTimeCounterUseCase, sessionTimerMapper, clock);
  }
}
