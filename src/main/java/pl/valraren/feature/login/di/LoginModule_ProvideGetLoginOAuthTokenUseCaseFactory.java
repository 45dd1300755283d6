/*
 * Produces GetLoginOAuthTokenUseCase objects for the dependency graph by calling
 * LoginModule.INSTANCE.provideGetLoginOAuthTokenUseCase with a FeatureComponentManager. The
 * factory holds only the manager's provider; each get() resolves it and delegates to the static
 * provide method, and the binding has no qualifier, so consumers inject the plain type.
 */
package pl.valraren.feature.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.login.GetLoginOAuthTokenUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideGetLoginOAuthTokenUseCaseFactory implements Factory<GetLoginOAuthTokenUseCase> {
  /**
   * Sole state of the factory; it is set once in the constructor and read on every get().
   */
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public LoginModule_ProvideGetLoginOAuthTokenUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public GetLoginOAuthTokenUseCase get() {
    return provideGetLoginOAuthTokenUseCase(featureComponentManagerProvider.get());
  }

  public static LoginModule_ProvideGetLoginOAuthTokenUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new LoginModule_ProvideGetLoginOAuthTokenUseCaseFactory(featureComponentManagerProvider);
  }

  public static GetLoginOAuthTokenUseCase provideGetLoginOAuthTokenUseCase(
      FeatureComponentManager featureComponentManager) {
    // Null results from the module are rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideGetLoginOAuthTokenUseCase(featureComponentManager));
  }
}
