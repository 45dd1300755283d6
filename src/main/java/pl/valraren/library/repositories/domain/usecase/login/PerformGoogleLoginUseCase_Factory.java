/*
 * Builds PerformGoogleLoginUseCase objects for Dagger from a GoogleIdTokenProvider and a
 * LoginViaGoogleUseCase. The constructor or create stores the two providers. get() resolves them
 * and forwards them to newInstance, which calls the use case constructor. This creates a chain:
 * the LoginViaGoogleUseCase it receives may itself come from LoginViaGoogleUseCase_Factory.
 */
package pl.valraren.library.repositories.domain.usecase.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.googleauth.GoogleIdTokenProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformGoogleLoginUseCase_Factory implements Factory<PerformGoogleLoginUseCase> {
  /**
   * This is a javax.inject Provider of a GoogleIdTokenProvider. Calling get() on it returns a
   * GoogleIdTokenProvider object, not a token.
   */
  private final Provider<GoogleIdTokenProvider> googleIdTokenProvider;

  private final Provider<LoginViaGoogleUseCase> loginViaGoogleUseCaseProvider;

  public PerformGoogleLoginUseCase_Factory(Provider<GoogleIdTokenProvider> googleIdTokenProvider,
      Provider<LoginViaGoogleUseCase> loginViaGoogleUseCaseProvider) {
    this.googleIdTokenProvider = googleIdTokenProvider;
    this.loginViaGoogleUseCaseProvider = loginViaGoogleUseCaseProvider;
  }

  @Override
  public PerformGoogleLoginUseCase get() {
    // The token provider is resolved before the Google login use case, and both are resolved anew
    // on each call.
    return newInstance(googleIdTokenProvider.get(), loginViaGoogleUseCaseProvider.get());
  }

  public static PerformGoogleLoginUseCase_Factory create(
      Provider<GoogleIdTokenProvider> googleIdTokenProvider,
      Provider<LoginViaGoogleUseCase> loginViaGoogleUseCaseProvider) {
    return new PerformGoogleLoginUseCase_Factory(googleIdTokenProvider, loginViaGoogleUseCaseProvider);
  }

  /**
   * Here the parameter of the same name is the GoogleIdTokenProvider instance itself, already
   * resolved from the field above.
   */
  public static PerformGoogleLoginUseCase newInstance(GoogleIdTokenProvider googleIdTokenProvider,
      LoginViaGoogleUseCase loginViaGoogleUseCase) {
    return new PerformGoogleLoginUseCase(googleIdTokenProvider, loginViaGoogleUseCase);
  }
}
