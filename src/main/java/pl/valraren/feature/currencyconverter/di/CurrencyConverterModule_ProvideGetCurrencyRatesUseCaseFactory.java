/*
 * Supplies the CurrencyConverterFeature-qualified GetCurrencyRatesUseCase. get() asks the provider
 * for the FeatureComponentManager each time and hands it to the static provide method, which goes
 * through CurrencyConverterModule.INSTANCE. The binding has no scope, so each request repeats the
 * lookup and returns whatever instance the feature component gives out.
 */
package pl.valraren.feature.currencyconverter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.currency.GetCurrencyRatesUseCase;

/**
 * A {@link Factory} pattern class which helps provide the provider for
 * {@link CurrencyConverterModule#provideGetCurrencyRatesUseCase}.
 */
@ScopeMetadata
@QualifierMetadata("pl.valraren.feature.currencyconverter.di.CurrencyConverterFeature")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrencyConverterModule_ProvideGetCurrencyRatesUseCaseFactory implements Factory<GetCurrencyRatesUseCase> {
  // Supplies the manager each time get() runs; no instance is kept here.
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public CurrencyConverterModule_ProvideGetCurrencyRatesUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public GetCurrencyRatesUseCase get() {
    // Calls the static method, so get() and direct static callers share the same null check.
    return provideGetCurrencyRatesUseCase(featureComponentManagerProvider.get());
  }

  public static CurrencyConverterModule_ProvideGetCurrencyRatesUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    // A new factory is made on every call, each wrapping the provider it is given.
    return new CurrencyConverterModule_ProvideGetCurrencyRatesUseCaseFactory(featureComponentManagerProvider);
  }

  public static GetCurrencyRatesUseCase provideGetCurrencyRatesUseCase(FeatureComponentManager featureComponentManager) {
    // Throws on a null result from the module and otherwise passes the use case through unchanged.
    return Preconditions.checkNotNullFromProvides(CurrencyConverterModule.INSTANCE.provideGetCurrencyRatesUseCase(featureComponentManager));
  }
}
