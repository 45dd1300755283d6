/*
 * Supplies SetShouldShowRateAppDialogUseCase to Dagger by passing a FeatureComponentManager into
 * RateAppModule.INSTANCE.provideSetShouldShowRateAppDialogUseCase. get() takes the manager from
 * its provider each time and calls the static provide method. create() is the entry a component
 * uses to obtain a factory from a provider. The RateAppFeature qualifier in the metadata means
 * injection sites must request this type with that qualifier to receive it.
 */
package pl.valraren.feature.rateapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.rateapp.SetShouldShowRateAppDialogUseCase;

/**
 * A {@link Factory} pattern class which helps provide the provider for
 * {@link RateAppModule#provideSetShouldShowRateAppDialogUseCase}.
 */
@ScopeMetadata
@QualifierMetadata("pl.valraren.feature.rateapp.di.RateAppFeature")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RateAppModule_ProvideSetShouldShowRateAppDialogUseCaseFactory implements Factory<SetShouldShowRateAppDialogUseCase> {
  // Lazily resolved, so the manager need not exist when the factory is built.
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public RateAppModule_ProvideSetShouldShowRateAppDialogUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public SetShouldShowRateAppDialogUseCase get() {
    // Each call asks the provider again; the result is only shared if the component scopes it.
    return provideSetShouldShowRateAppDialogUseCase(featureComponentManagerProvider.get());
  }

  public static RateAppModule_ProvideSetShouldShowRateAppDialogUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new RateAppModule_ProvideSetShouldShowRateAppDialogUseCaseFactory(featureComponentManagerProvider);
  }

  public static SetShouldShowRateAppDialogUseCase provideSetShouldShowRateAppDialogUseCase(
      FeatureComponentManager featureComponentManager) {
    // A null from the module method throws here, so callers never see a null.
    return Preconditions.checkNotNullFromProvides(RateAppModule.INSTANCE.provideSetShouldShowRateAppDialogUseCase(featureComponentManager));
  }
}
