/*
 * Builds LoginWithAuthCodeUseCase objects for Dagger from three dependencies: a LoginRepository, a
 * LoginOAuthTokenFeatureCache and a HandleSuccessLoginUseCase. The constructor or create keeps the
 * three providers. get() resolves them in that order and passes them to newInstance, which calls
 * the use case constructor. This factory combines the repository-and-token-cache pair seen in the
 * password login with the success handler used by the social logins.
 */
package pl.valraren.library.repositories.domain.usecase.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.LoginRepository;
import pl.valraren.library.repositories.data.featurecache.LoginOAuthTokenFeatureCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginWithAuthCodeUseCase_Factory implements Factory<LoginWithAuthCodeUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<LoginOAuthTokenFeatureCache> featureCacheProvider;

  /**
   * This provider yields a whole use case, not a repository or cache. Resolving it can build that
   * use case's own dependencies as well.
   */
  private final Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider;

  public LoginWithAuthCodeUseCase_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<LoginOAuthTokenFeatureCache> featureCacheProvider,
      Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureCacheProvider = featureCacheProvider;
    this.handleSuccessLoginUseCaseProvider = handleSuccessLoginUseCaseProvider;
  }

  @Override
  public LoginWithAuthCodeUseCase get() {
    // Arguments are evaluated left to right: repository, then token cache, then success handler.
    // An exception from an earlier provider skips the later ones.
    return newInstance(repositoryProvider.get(), featureCacheProvider.get(), handleSuccessLoginUseCaseProvider.get());
  }

  public static LoginWithAuthCodeUseCase_Factory create(
      Provider<LoginRepository> repositoryProvider,
      Provider<LoginOAuthTokenFeatureCache> featureCacheProvider,
      Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider) {
    return new LoginWithAuthCodeUseCase_Factory(repositoryProvider, featureCacheProvider, handleSuccessLoginUseCaseProvider);
  }

  /**
   * Direct construction with ready instances. The parameter order must match the use case
   * constructor exactly.
   */
  public static LoginWithAuthCodeUseCase newInstance(LoginRepository repository,
      LoginOAuthTokenFeatureCache featureCache,
      HandleSuccessLoginUseCase handleSuccessLoginUseCase) {
    return new LoginWithAuthCodeUseCase(repository, featureCache, handleSuccessLoginUseCase);
  }
}
