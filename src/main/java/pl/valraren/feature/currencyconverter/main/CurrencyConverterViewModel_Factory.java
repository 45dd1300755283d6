/*
 * Builds CurrencyConverterViewModel from seven providers. get() reads each provider once per call,
 * in constructor order, and passes the values to newInstance, which calls the constructor
 * directly. The four use case providers stand for the CurrencyConverterFeature-qualified bindings,
 * so the view model receives the use cases taken from the feature component and not from another
 * binding of the same type. The factory caches nothing, so any reuse of a view model comes from
 * the view model store and not from here.
 */
package pl.valraren.feature.currencyconverter.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.number.NumberFormatter;
import pl.valraren.library.repositories.domain.usecase.currency.ConvertCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.currency.GetCurrencyRatesUseCase;
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultSourceCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultTargetCurrencyUseCase;

@ScopeMetadata
@QualifierMetadata("pl.valraren.feature.currencyconverter.di.CurrencyConverterFeature")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrencyConverterViewModel_Factory implements Factory<CurrencyConverterViewModel> {
  // Passed first to the constructor; the order of arguments in newInstance has to match the
  // constructor's parameter list.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<CurrencyConverterMapper> mapperProvider;

  // Each of the four use case fields is resolved through the qualified module providers, so every
  // get() repeats the entry point lookup.
  private final Provider<GetCurrencyRatesUseCase> getCurrencyRatesUseCaseProvider;

  private final Provider<ConvertCurrencyUseCase> convertCurrencyUseCaseProvider;

  // The target provider comes before the source provider, both here and in the constructor call;
  // keep that order when editing the parameter list.
  private final Provider<SetDefaultTargetCurrencyUseCase> setDefaultTargetCurrencyUseCaseProvider;

  private final Provider<SetDefaultSourceCurrencyUseCase> setDefaultSourceCurrencyUseCaseProvider;

  // Unqualified, unlike the use cases, so any plain NumberFormatter binding in scope is used.
  private final Provider<NumberFormatter> formatterProvider;

  public CurrencyConverterViewModel_Factory(Provider<MviConfig> mviConfigProvider, Provider<CurrencyConverterMapper> mapperProvider, Provider<GetCurrencyRatesUseCase> getCurrencyRatesUseCaseProvider, Provider<ConvertCurrencyUseCase> convertCurrencyUseCaseProvider, Provider<SetDefaultTargetCurrencyUseCase> setDefaultTargetCurrencyUseCaseProvider, Provider<SetDefaultSourceCurrencyUseCase> setDefaultSourceCurrencyUseCaseProvider, Provider<NumberFormatter> formatterProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.mapperProvider = mapperProvider;
    this.getCurrencyRatesUseCaseProvider = getCurrencyRatesUseCaseProvider;
    this.convertCurrencyUseCaseProvider = convertCurrencyUseCaseProvider;
    this.setDefaultTargetCurrencyUseCaseProvider = setDefaultTargetCurrencyUseCaseProvider;
    this.setDefaultSourceCurrencyUseCaseProvider = setDefaultSourceCurrencyUseCaseProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public CurrencyConverterViewModel get() {
    // Every call produces a new view model with fresh provider results.
    return newInstance(mviConfigProvider.get(), mapperProvider.get(), getCurrencyRatesUseCaseProvider.get(), convertCurrencyUseCaseProvider.get(), setDefaultTargetCurrencyUseCaseProvider.get(), setDefaultSourceCurrencyUseCaseProvider.get(), formatterProvider.get());
  }

  public static CurrencyConverterViewModel_Factory create(Provider<MviConfig> mviConfigProvider, Provider<CurrencyConverterMapper> mapperProvider, Provider<GetCurrencyRatesUseCase> getCurrencyRatesUseCaseProvider, Provider<ConvertCurrencyUseCase> convertCurrencyUseCaseProvider, Provider<SetDefaultTargetCurrencyUseCase> setDefaultTargetCurrencyUseCaseProvider, Provider<SetDefaultSourceCurrencyUseCase> setDefaultSourceCurrencyUseCaseProvider, Provider<NumberFormatter> formatterProvider) {
    // Only stores the providers; none of them is called until get().
    return new CurrencyConverterViewModel_Factory(mviConfigProvider, mapperProvider, getCurrencyRatesUseCaseProvider, convertCurrencyUseCaseProvider, setDefaultTargetCurrencyUseCaseProvider, setDefaultSourceCurrencyUseCaseProvider, formatterProvider);
  }

  public static CurrencyConverterViewModel newInstance(MviConfig mviConfig, CurrencyConverterMapper mapper, GetCurrencyRatesUseCase getCurrencyRatesUseCase, ConvertCurrencyUseCase convertCurrencyUseCase, SetDefaultTargetCurrencyUseCase setDefaultTargetCurrencyUseCase, SetDefaultSourceCurrencyUseCase setDefaultSourceCurrencyUseCase, NumberFormatter formatter) {
    // Skips the providers entirely, for callers that already hold the seven values.
    return new CurrencyConverterViewModel(mviConfig, mapper, getCurrencyRatesUseCase, convertCurrencyUseCase, setDefaultTargetCurrencyUseCase, setDefaultSourceCurrencyUseCase, formatter);
  }
}
