/*
 * Supplies the CurrencyConverterFeature-qualified ConvertCurrencyUseCase. get() takes the current
 * FeatureComponentManager from its provider and passes it to the static provide method. That
 * method calls the module object's provider through its INSTANCE singleton and checks the result.
 * The scope metadata has no value, so every get() repeats the entry point lookup.
 */
package pl.valraren.feature.currencyconverter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.currency.ConvertCurrencyUseCase;

/**
 * A {@link Factory} pattern class which helps provide the provider for
 * {@link CurrencyConverterModule#provideConvertCurrencyUseCase}.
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
public final class CurrencyConverterModule_ProvideConvertCurrencyUseCaseFactory implements Factory<ConvertCurrencyUseCase> {
  // Read on each get(); the manager is not held between calls.
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public CurrencyConverterModule_ProvideConvertCurrencyUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public ConvertCurrencyUseCase get() {
    // No caching: every call goes through the module, and so through EntryPoints.get, again.
    return provideConvertCurrencyUseCase(featureComponentManagerProvider.get());
  }

  public static CurrencyConverterModule_ProvideConvertCurrencyUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new CurrencyConverterModule_ProvideConvertCurrencyUseCaseFactory(featureComponentManagerProvider);
  }

  public static ConvertCurrencyUseCase provideConvertCurrencyUseCase(FeatureComponentManager featureComponentManager) {
    // checkNotNullFromProvides throws if the module hands back null, so a missing use case fails
    // at injection time and not later inside the view model.
    return Preconditions.checkNotNullFromProvides(CurrencyConverterModule.INSTANCE.provideConvertCurrencyUseCase(featureComponentManager));
  }
}
