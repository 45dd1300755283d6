/*
 * Builds a SendAppRatingUseCase for Dagger by handing a FeatureComponentManager to
 * RateAppModule.INSTANCE.provideSendAppRatingUseCase. get() resolves the manager from its provider
 * and delegates to the static provide method, which a component may also call directly. create()
 * wraps a provider in a new factory. The binding carries the RateAppFeature qualifier and no
 * scope.
 */
package pl.valraren.feature.rateapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.rateapp.SendAppRatingUseCase;

/**
 * A {@link Factory} pattern class which helps provide the provider for
 * {@link RateAppModule#provideSendAppRatingUseCase}.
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
public final class RateAppModule_ProvideSendAppRatingUseCaseFactory implements Factory<SendAppRatingUseCase> {
  // Held as a Provider rather than an instance, so the manager is looked up only when a use case
  // is requested.
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public RateAppModule_ProvideSendAppRatingUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public SendAppRatingUseCase get() {
    // The manager is fetched on every get(), so this factory caches nothing itself.
    return provideSendAppRatingUseCase(featureComponentManagerProvider.get());
  }

  public static RateAppModule_ProvideSendAppRatingUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new RateAppModule_ProvideSendAppRatingUseCaseFactory(featureComponentManagerProvider);
  }

  public static SendAppRatingUseCase provideSendAppRatingUseCase(
      FeatureComponentManager featureComponentManager) {
    // checkNotNullFromProvides throws if the module returns null, so a null use case never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(RateAppModule.INSTANCE.provideSendAppRatingUseCase(featureComponentManager));
  }
}
