/*
 * Builds ResendAuthCodeUseCase objects for Dagger from two feature caches and a LoginRepository.
 * The constructor or create stores three providers. get() resolves the OAuth token cache, the
 * password cache and the repository in that order and passes them to newInstance, which calls the
 * use case constructor. Both caches also appear in other factories: the token cache in the
 * password and auth-code login factories, the password cache in the save and clear password
 * factories.
 */
package pl.valraren.library.repositories.domain.usecase.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.LoginRepository;
import pl.valraren.library.repositories.data.featurecache.LoginOAuthTokenFeatureCache;
import pl.valraren.library.repositories.data.featurecache.LoginPasswordFeatureCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResendAuthCodeUseCase_Factory implements Factory<ResendAuthCodeUseCase> {
  /**
   * The two cache fields have different types, so Dagger cannot confuse them. Their positions
   * still have to line up with the use case constructor.
   */
  private final Provider<LoginOAuthTokenFeatureCache> loginOAuthTokenFeatureCacheProvider;

  private final Provider<LoginPasswordFeatureCache> passwordFeatureCacheProvider;

  private final Provider<LoginRepository> repositoryProvider;

  public ResendAuthCodeUseCase_Factory(
      Provider<LoginOAuthTokenFeatureCache> loginOAuthTokenFeatureCacheProvider,
      Provider<LoginPasswordFeatureCache> passwordFeatureCacheProvider,
      Provider<LoginRepository> repositoryProvider) {
    this.loginOAuthTokenFeatureCacheProvider = loginOAuthTokenFeatureCacheProvider;
    this.passwordFeatureCacheProvider = passwordFeatureCacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResendAuthCodeUseCase get() {
    // The repository comes last here, unlike most factories in this package where it comes first.
    // The order follows this use case's constructor.
    return newInstance(loginOAuthTokenFeatureCacheProvider.get(), passwordFeatureCacheProvider.get(), repositoryProvider.get());
  }

  public static ResendAuthCodeUseCase_Factory create(
      Provider<LoginOAuthTokenFeatureCache> loginOAuthTokenFeatureCacheProvider,
      Provider<LoginPasswordFeatureCache> passwordFeatureCacheProvider,
      Provider<LoginRepository> repositoryProvider) {
    return new ResendAuthCodeUseCase_Factory(loginOAuthTokenFeatureCacheProvider, passwordFeatureCacheProvider, repositoryProvider);
  }

  /**
   * This builds the use case directly. The argument order is token cache, password cache,
   * repository.
   */
  public static ResendAuthCodeUseCase newInstance(
      LoginOAuthTokenFeatureCache loginOAuthTokenFeatureCache,
      LoginPasswordFeatureCache passwordFeatureCache, LoginRepository repository) {
    return new ResendAuthCodeUseCase(loginOAuthTokenFeatureCache, passwordFeatureCache, repository);
  }
}
