/*
 * Builds CurrencySelectionViewModel from three providers: the MVI configuration, the currency
 * rates use case and the items mapper. create only keeps the providers; get asks each of them at
 * call time and passes the results to newInstance, so every call yields a new view model.
 * newInstance calls the constructor directly with ready dependencies, in the same order as the
 * constructor's parameters.
 */
package pl.valraren.feature.currencyconverter.currencyselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.currency.GetCurrencyRatesUseCase;

@ScopeMetadata
@QualifierMetadata("pl.valraren.feature.currencyconverter.di.CurrencyConverterFeature")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrencySelectionViewModel_Factory implements Factory<CurrencySelectionViewModel> {
  // Held rather than resolved, so nothing is created before get is called.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetCurrencyRatesUseCase> getCurrencyRatesUseCaseProvider;

  private final Provider<CurrencySelectionItemsMapper> currencySelectionItemsMapperProvider;

  public CurrencySelectionViewModel_Factory(Provider<MviConfig> mviConfigProvider, Provider<GetCurrencyRatesUseCase> getCurrencyRatesUseCaseProvider, Provider<CurrencySelectionItemsMapper> currencySelectionItemsMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getCurrencyRatesUseCaseProvider = getCurrencyRatesUseCaseProvider;
    this.currencySelectionItemsMapperProvider = currencySelectionItemsMapperProvider;
  }

  @Override
  public CurrencySelectionViewModel get() {
    // All three providers are asked again on each call, so a new view model can receive new
    // dependency instances when their bindings are unscoped.
    return newInstance(mviConfigProvider.get(), getCurrencyRatesUseCaseProvider.get(), currencySelectionItemsMapperProvider.get());
  }

  public static CurrencySelectionViewModel_Factory create(Provider<MviConfig> mviConfigProvider, Provider<GetCurrencyRatesUseCase> getCurrencyRatesUseCaseProvider, Provider<CurrencySelectionItemsMapper> currencySelectionItemsMapperProvider) {
    return new CurrencySelectionViewModel_Factory(mviConfigProvider, getCurrencyRatesUseCaseProvider, currencySelectionItemsMapperProvider);
  }

  public static CurrencySelectionViewModel newInstance(MviConfig mviConfig, GetCurrencyRatesUseCase getCurrencyRatesUseCase, CurrencySelectionItemsMapper currencySelectionItemsMapper) {
    return new CurrencySelectionViewModel(mviConfig, getCurrencyRatesUseCase, currencySelectionItemsMapper);
  }
}
