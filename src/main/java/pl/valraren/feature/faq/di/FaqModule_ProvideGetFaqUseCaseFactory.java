/*
 * Dagger factory behind the FaqFeature GetFaqUseCase. get takes a FeatureComponentManager from its
 * provider and hands it to the static provideGetFaqUseCase, which calls the FaqModule object. No
 * result is cached, so each get repeats the lookup.
 */
package pl.valraren.feature.faq.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.faq.GetFaqUseCase;

/**
 * Dagger factory of the FaqFeature GetFaqUseCase, delegating to the FaqModule singleton.
 */
@ScopeMetadata
@QualifierMetadata("pl.valraren.feature.faq.di.FaqFeature")
@DaggerGenerated
public final class FaqModule_ProvideGetFaqUseCaseFactory implements Factory<GetFaqUseCase> {
  /**
   * Asked once per get call.
   */
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public FaqModule_ProvideGetFaqUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public GetFaqUseCase get() {
    return provideGetFaqUseCase(featureComponentManagerProvider.get());
  }

  /**
   * Static entry so a component can make the factory from its own provider.
   */
  public static FaqModule_ProvideGetFaqUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new FaqModule_ProvideGetFaqUseCaseFactory(featureComponentManagerProvider);
  }

  public static GetFaqUseCase provideGetFaqUseCase(FeatureComponentManager featureComponentManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // failure shows up at injection.
    return Preconditions.checkNotNullFromProvides(FaqModule.INSTANCE.provideGetFaqUseCase(featureComponentManager));
  }
}
