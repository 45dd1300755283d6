/*
 * Builds LoginViaGoogleUseCase objects for Dagger from a LoginRepository and a
 * HandleSuccessLoginUseCase, with the same shape as the Facebook factory. Providers are stored at
 * construction or through create. get() resolves the repository and then the success handler and
 * forwards both to newInstance, which calls the use case constructor.
 * PerformGoogleLoginUseCase_Factory takes a provider of this use case.
 */
package pl.valraren.library.repositories.domain.usecase.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.LoginRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViaGoogleUseCase_Factory implements Factory<LoginViaGoogleUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider;

  public LoginViaGoogleUseCase_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handleSuccessLoginUseCaseProvider = handleSuccessLoginUseCaseProvider;
  }

  @Override
  public LoginViaGoogleUseCase get() {
    // Each call resolves both providers again, so no dependency is cached inside this factory.
    return newInstance(repositoryProvider.get(), handleSuccessLoginUseCaseProvider.get());
  }

  public static LoginViaGoogleUseCase_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider) {
    return new LoginViaGoogleUseCase_Factory(repositoryProvider, handleSuccessLoginUseCaseProvider);
  }

  /**
   * The parameter order, repository then success handler, must match the use case constructor.
   */
  public static LoginViaGoogleUseCase newInstance(LoginRepository repository,
      HandleSuccessLoginUseCase handleSuccessLoginUseCase) {
    return new LoginViaGoogleUseCase(repository, handleSuccessLoginUseCase);
  }
}
