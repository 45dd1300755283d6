/*
 * Dagger factory for OffersFiltersViewModel, holding eight providers. These cover MVI
 * configuration, the error screen-state mapper, the offers-filters mapper and the market currency
 * mapper. They also cover four use cases: the selected market currency, the filters, the offers
 * count for the filters, and the saved search state. get resolves every provider on each call and
 * forwards the results to newInstance, which calls the constructor directly. Unlike the
 * amount-range factory, it takes no SavedStateHandle. The empty ScopeMetadata records no scope,
 * and the class keeps no built instance.
 */
package pl.valraren.feature.offers.filter.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetSavedSearchStateUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.filters.GetFiltersOffersCountUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.filters.GetFiltersUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OffersFiltersViewModel_Factory implements Factory<OffersFiltersViewModel> {
  // The eight provider fields are declared in the same order as the view model's constructor
  // parameters, and get resolves them in that order.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<OffersFiltersMapper> offersFiltersMapperProvider;

  private final Provider<MarketCurrencyMapper> marketCurrencyMapperProvider;

  // Kept apart from marketCurrencyMapperProvider: the view model receives the currency use case
  // and the currency mapper as two separate arguments.
  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private final Provider<GetFiltersOffersCountUseCase> getFiltersOffersCountUseCaseProvider;

  // Last parameter in every signature here; a new dependency must be added in the same position
  // across the fields, both constructors and newInstance.
  private final Provider<GetSavedSearchStateUseCase> getSavedSearchStateUseCaseProvider;

  // Only stores the providers; nothing is resolved until get, so no dependency is created while
  // the factory itself is being built.
  public OffersFiltersViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<OffersFiltersMapper> offersFiltersMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetFiltersOffersCountUseCase> getFiltersOffersCountUseCaseProvider,
      Provider<GetSavedSearchStateUseCase> getSavedSearchStateUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.offersFiltersMapperProvider = offersFiltersMapperProvider;
    this.marketCurrencyMapperProvider = marketCurrencyMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.getFiltersOffersCountUseCaseProvider = getFiltersOffersCountUseCaseProvider;
    this.getSavedSearchStateUseCaseProvider = getSavedSearchStateUseCaseProvider;
  }

  @Override
  public OffersFiltersViewModel get() {
    // Resolves all eight providers again on every call, so two calls yield two distinct view
    // models whose dependencies come from separate lookups.
    return newInstance(mviConfigProvider.get(), errorScreenStateMapperProvider.get(), offersFiltersMapperProvider.get(), marketCurrencyMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getFiltersUseCaseProvider.get(), getFiltersOffersCountUseCaseProvider.get(), getSavedSearchStateUseCaseProvider.get());
  }

  // Static entry point that wraps the eight providers in a new factory, identical in effect to the
  // public constructor.
  public static OffersFiltersViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<OffersFiltersMapper> offersFiltersMapperProvider,
      Provider<MarketCurrencyMapper> marketCurrencyMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetFiltersOffersCountUseCase> getFiltersOffersCountUseCaseProvider,
      Provider<GetSavedSearchStateUseCase> getSavedSearchStateUseCaseProvider) {
    // Arguments are passed in exactly the constructor's order; the types differ, so a mismatch
    // here would not compile.
    return new OffersFiltersViewModel_Factory(mviConfigProvider, errorScreenStateMapperProvider, offersFiltersMapperProvider, marketCurrencyMapperProvider, getSelectedMarketCurrencyUseCaseProvider, getFiltersUseCaseProvider, getFiltersOffersCountUseCaseProvider, getSavedSearchStateUseCaseProvider);
  }

  // Builds the view model from ready-made dependencies without any provider; get passes its
  // resolved values through this method.
  public static OffersFiltersViewModel newInstance(MviConfig mviConfig,
      ErrorScreenStateMapper errorScreenStateMapper, OffersFiltersMapper offersFiltersMapper,
      MarketCurrencyMapper marketCurrencyMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetFiltersUseCase getFiltersUseCase, GetFiltersOffersCountUseCase getFiltersOffersCountUseCase,
      GetSavedSearchStateUseCase getSavedSearchStateUseCase) {
    // Calls the OffersFiltersViewModel constructor directly, so its parameter order is the one
    // every other signature in this class follows.
    return new OffersFiltersViewModel(mviConfig, errorScreenStateMapper, offersFiltersMapper, marketCurrencyMapper, getSelectedMarketCurrencyUseCase, getFiltersUseCase, getFiltersOffersCountUseCase, getSavedSearchStateUseCase);
  }
}
