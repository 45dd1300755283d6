/*
 * Supplies the CurrencyConverterFeature-qualified SetDefaultTargetCurrencyUseCase. On each get(),
 * the factory reads the FeatureComponentManager from its provider and passes it to the static
 * provide method. That method calls CurrencyConverterModule.INSTANCE and takes the use case from
 * CurrencyConverterEntryPoint. The binding is unscoped, so the lookup runs on every request.
 */
package pl.valraren.feature.currencyconverter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultTargetCurrencyUseCase;

/**
 * A {@link Factory} pattern class which helps provide the provider for
 * {@link CurrencyConverterModule#provideSetDefaultTargetCurrencyUseCase}.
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
public final class CurrencyConverterModule_ProvideSetDefaultTargetCurrencyUseCaseFactory implements Factory<SetDefaultTargetCurrencyUseCase> {
  // Asked for the manager each time get() runs; the result is not stored.
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public CurrencyConverterModule_ProvideSetDefaultTargetCurrencyUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public SetDefaultTargetCurrencyUseCase get() {
    // Delegates to the static method, so the null check applies both here and to direct callers.
    return provideSetDefaultTargetCurrencyUseCase(featureComponentManagerProvider.get());
  }

  public static CurrencyConverterModule_ProvideSetDefaultTargetCurrencyUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    // Builds a new factory around the provider without calling the provider.
    return new CurrencyConverterModule_ProvideSetDefaultTargetCurrencyUseCaseFactory(featureComponentManagerProvider);
  }

  public static SetDefaultTargetCurrencyUseCase provideSetDefaultTargetCurrencyUseCase(FeatureComponentManager featureComponentManager) {
    // Throws if the module returns null and otherwise returns the use case as it came.
    return Preconditions.checkNotNullFromProvides(CurrencyConverterModule.INSTANCE.provideSetDefaultTargetCurrencyUseCase(featureComponentManager));
  }
}
