/*
 * Builds LoginViaFacebookUseCase objects for Dagger from a LoginRepository and a
 * HandleSuccessLoginUseCase. The constructor or create keeps the two providers. get() resolves
 * them in that order and passes them to newInstance, which calls the use case constructor. The
 * second dependency is itself a use case, so resolving it may build a further chain of objects.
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
public final class LoginViaFacebookUseCase_Factory implements Factory<LoginViaFacebookUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider;

  public LoginViaFacebookUseCase_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handleSuccessLoginUseCaseProvider = handleSuccessLoginUseCaseProvider;
  }

  @Override
  public LoginViaFacebookUseCase get() {
    // If handleSuccessLoginUseCaseProvider is a HandleSuccessLoginUseCase_Factory, this single
    // call also resolves that use case's five collaborators.
    return newInstance(repositoryProvider.get(), handleSuccessLoginUseCaseProvider.get());
  }

  public static LoginViaFacebookUseCase_Factory create(
      Provider<LoginRepository> repositoryProvider,
      Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider) {
    return new LoginViaFacebookUseCase_Factory(repositoryProvider, handleSuccessLoginUseCaseProvider);
  }

  /**
   * Direct construction with ready instances, used by get() and usable without providers.
   */
  public static LoginViaFacebookUseCase newInstance(LoginRepository repository,
      HandleSuccessLoginUseCase handleSuccessLoginUseCase) {
    return new LoginViaFacebookUseCase(repository, handleSuccessLoginUseCase);
  }
}
