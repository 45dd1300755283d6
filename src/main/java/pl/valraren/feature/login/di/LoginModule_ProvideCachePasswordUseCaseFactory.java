/*
 * Supplies a SavePasswordUseCase by passing a FeatureComponentManager to
 * LoginModule.INSTANCE.provideCachePasswordUseCase. get() pulls the manager from the stored
 * provider on every call and hands it to the static provide method, so the module method runs once
 * per request and nothing is kept between calls.
 */
package pl.valraren.feature.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.login.SavePasswordUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideCachePasswordUseCaseFactory implements Factory<SavePasswordUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public LoginModule_ProvideCachePasswordUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public SavePasswordUseCase get() {
    // The manager is fetched here rather than in the constructor, so it is looked up only when a
    // use case is actually requested.
    return provideCachePasswordUseCase(featureComponentManagerProvider.get());
  }

  public static LoginModule_ProvideCachePasswordUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new LoginModule_ProvideCachePasswordUseCaseFactory(featureComponentManagerProvider);
  }

  public static SavePasswordUseCase provideCachePasswordUseCase(
      FeatureComponentManager featureComponentManager) {
    // A null return from the module method throws an exception here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideCachePasswordUseCase(featureComponentManager));
  }
}
