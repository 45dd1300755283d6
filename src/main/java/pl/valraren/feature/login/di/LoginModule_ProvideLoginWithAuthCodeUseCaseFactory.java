/*
 * Creates LoginWithAuthCodeUseCase instances by handing a FeatureComponentManager to
 * LoginModule.INSTANCE.provideLoginWithAuthCodeUseCase. The stored provider is queried in get(),
 * not at construction, and the static provide method does the delegation plus a non-null check, so
 * get() and direct static calls share the same path.
 */
package pl.valraren.feature.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.login.LoginWithAuthCodeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideLoginWithAuthCodeUseCaseFactory implements Factory<LoginWithAuthCodeUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public LoginModule_ProvideLoginWithAuthCodeUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  /**
   * Each call resolves the manager again and calls the module again; no result is kept between
   * calls, so two injections may receive different objects.
   */
  @Override
  public LoginWithAuthCodeUseCase get() {
    return provideLoginWithAuthCodeUseCase(featureComponentManagerProvider.get());
  }

  public static LoginModule_ProvideLoginWithAuthCodeUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new LoginModule_ProvideLoginWithAuthCodeUseCaseFactory(featureComponentManagerProvider);
  }

  public static LoginWithAuthCodeUseCase provideLoginWithAuthCodeUseCase(
      FeatureComponentManager featureComponentManager) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginWithAuthCodeUseCase(featureComponentManager));
  }
}
