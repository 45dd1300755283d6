/*
 * Delivers PerformGoogleLoginUseCase instances: get() obtains a FeatureComponentManager from its
 * provider and forwards it to LoginModule.INSTANCE.providePerformGoogleLoginUseCase through the
 * static helper. Because nothing is stored besides the provider, each get() yields whatever the
 * module returns for that call.
 */
package pl.valraren.feature.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.login.PerformGoogleLoginUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvidePerformGoogleLoginUseCaseFactory implements Factory<PerformGoogleLoginUseCase> {
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public LoginModule_ProvidePerformGoogleLoginUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public PerformGoogleLoginUseCase get() {
    return providePerformGoogleLoginUseCase(featureComponentManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; it wraps the provider without resolving it.
   */
  public static LoginModule_ProvidePerformGoogleLoginUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new LoginModule_ProvidePerformGoogleLoginUseCaseFactory(featureComponentManagerProvider);
  }

  public static PerformGoogleLoginUseCase providePerformGoogleLoginUseCase(
      FeatureComponentManager featureComponentManager) {
    // checkNotNullFromProvides raises an exception on a null module result, keeping nulls out of
    // injected fields.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.providePerformGoogleLoginUseCase(featureComponentManager));
  }
}
