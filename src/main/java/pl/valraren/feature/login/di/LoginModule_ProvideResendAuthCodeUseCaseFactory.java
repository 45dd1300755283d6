/*
 * Provides ResendAuthCodeUseCase by resolving a FeatureComponentManager through its stored
 * provider in get() and delegating to LoginModule.INSTANCE.provideResendAuthCodeUseCase. The
 * binding carries no qualifier, and the static provide method both calls the module and enforces a
 * non-null result.
 */
package pl.valraren.feature.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.login.ResendAuthCodeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideResendAuthCodeUseCaseFactory implements Factory<ResendAuthCodeUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public LoginModule_ProvideResendAuthCodeUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public ResendAuthCodeUseCase get() {
    // The manager is re-read from the provider on each call, so a provider that changes its answer
    // changes which manager the module sees.
    return provideResendAuthCodeUseCase(featureComponentManagerProvider.get());
  }

  public static LoginModule_ProvideResendAuthCodeUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new LoginModule_ProvideResendAuthCodeUseCaseFactory(featureComponentManagerProvider);
  }

  public static ResendAuthCodeUseCase provideResendAuthCodeUseCase(
      FeatureComponentManager featureComponentManager) {
    // A null from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideResendAuthCodeUseCase(featureComponentManager));
  }
}
