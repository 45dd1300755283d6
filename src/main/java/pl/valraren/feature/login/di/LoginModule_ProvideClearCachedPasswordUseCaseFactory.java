/*
 * Builds a ClearSavedPasswordUseCase for injection: get() asks the stored provider for a
 * FeatureComponentManager and forwards it to
 * LoginModule.INSTANCE.provideClearCachedPasswordUseCase through a static helper. That helper also
 * lets callers that already hold a manager skip the provider entirely.
 */
package pl.valraren.feature.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.login.ClearSavedPasswordUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideClearCachedPasswordUseCaseFactory implements Factory<ClearSavedPasswordUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public LoginModule_ProvideClearCachedPasswordUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public ClearSavedPasswordUseCase get() {
    return provideClearCachedPasswordUseCase(featureComponentManagerProvider.get());
  }

  /**
   * Static construction path; it only wraps the provider, so no manager is resolved until get() is
   * called.
   */
  public static LoginModule_ProvideClearCachedPasswordUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new LoginModule_ProvideClearCachedPasswordUseCaseFactory(featureComponentManagerProvider);
  }

  public static ClearSavedPasswordUseCase provideClearCachedPasswordUseCase(
      FeatureComponentManager featureComponentManager) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException, so no null use case is ever handed out.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideClearCachedPasswordUseCase(featureComponentManager));
  }
}
