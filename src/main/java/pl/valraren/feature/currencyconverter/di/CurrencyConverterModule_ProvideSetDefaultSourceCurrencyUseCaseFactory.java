/*
 * Supplies the CurrencyConverterFeature-qualified SetDefaultSourceCurrencyUseCase. get() takes the
 * FeatureComponentManager from its provider on each call and passes it to the static provide
 * method. That method calls CurrencyConverterModule.INSTANCE, where the use case is read from
 * CurrencyConverterEntryPoint. Nothing is cached, because the scope metadata has no value.
 */
package pl.valraren.feature.currencyconverter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultSourceCurrencyUseCase;

/**
 * A {@link Factory} pattern class which helps provide the provider for
 * {@link CurrencyConverterModule#provideSetDefaultSourceCurrencyUseCase}.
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
public final class CurrencyConverterModule_ProvideSetDefaultSourceCurrencyUseCaseFactory implements Factory<SetDefaultSourceCurrencyUseCase> {
  // Queried once per get() call; the factory itself holds no manager.
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public CurrencyConverterModule_ProvideSetDefaultSourceCurrencyUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public SetDefaultSourceCurrencyUseCase get() {
    // Each call fetches the manager again, so a view model created later receives whatever the
    // manager resolves to at that time.
    return provideSetDefaultSourceCurrencyUseCase(featureComponentManagerProvider.get());
  }

  public static CurrencyConverterModule_ProvideSetDefaultSourceCurrencyUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    // Wraps the given provider in a new factory; the provider is not called here.
    return new CurrencyConverterModule_ProvideSetDefaultSourceCurrencyUseCaseFactory(featureComponentManagerProvider);
  }

  public static SetDefaultSourceCurrencyUseCase provideSetDefaultSourceCurrencyUseCase(FeatureComponentManager featureComponentManager) {
    // A null from the module becomes an exception at this point, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(CurrencyConverterModule.INSTANCE.provideSetDefaultSourceCurrencyUseCase(featureComponentManager));
  }
}
