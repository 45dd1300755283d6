/*
 * Supplies the unqualified LoginViaPasswordUseCase binding by resolving a FeatureComponentManager
 * from the stored provider and passing it to LoginModule.INSTANCE.provideLoginWithPasswordUseCase.
 * Construction through the constructor or create() only records the provider; all work happens in
 * get() and the static helper it calls.
 */
package pl.valraren.feature.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.di.feature.FeatureComponentManager;
import pl.valraren.library.repositories.domain.usecase.login.LoginViaPasswordUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideLoginWithPasswordUseCaseFactory implements Factory<LoginViaPasswordUseCase> {
  /**
   * Provider of the manager the module needs; kept instead of the manager itself so lookup is
   * deferred to get().
   */
  private final Provider<FeatureComponentManager> featureComponentManagerProvider;

  public LoginModule_ProvideLoginWithPasswordUseCaseFactory(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    this.featureComponentManagerProvider = featureComponentManagerProvider;
  }

  @Override
  public LoginViaPasswordUseCase get() {
    return provideLoginWithPasswordUseCase(featureComponentManagerProvider.get());
  }

  public static LoginModule_ProvideLoginWithPasswordUseCaseFactory create(
      Provider<FeatureComponentManager> featureComponentManagerProvider) {
    return new LoginModule_ProvideLoginWithPasswordUseCaseFactory(featureComponentManagerProvider);
  }

  public static LoginViaPasswordUseCase provideLoginWithPasswordUseCase(
      FeatureComponentManager featureComponentManager) {
    // Rejects a null module result with an exception before it can be injected.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginWithPasswordUseCase(featureComponentManager));
  }
}
