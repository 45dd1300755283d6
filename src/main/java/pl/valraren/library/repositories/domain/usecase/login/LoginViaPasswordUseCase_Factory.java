/*
 * Builds LoginViaPasswordUseCase objects for Dagger from a LoginRepository and a
 * LoginOAuthTokenFeatureCache. The constructor or create stores both providers. get() resolves
 * them, repository first, and passes them to newInstance, which calls the use case constructor.
 * Unlike the Facebook and Google factories, this one takes no HandleSuccessLoginUseCase provider.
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
public final class LoginViaPasswordUseCase_Factory implements Factory<LoginViaPasswordUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<LoginOAuthTokenFeatureCache> featureCacheProvider;

  public LoginViaPasswordUseCase_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<LoginOAuthTokenFeatureCache> featureCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureCacheProvider = featureCacheProvider;
  }

  @Override
  public LoginViaPasswordUseCase get() {
    // Both providers are resolved on every call, and the repository is resolved before the cache.
    return newInstance(repositoryProvider.get(), featureCacheProvider.get());
  }

  public static LoginViaPasswordUseCase_Factory create(
      Provider<LoginRepository> repositoryProvider,
      Provider<LoginOAuthTokenFeatureCache> featureCacheProvider) {
    return new LoginViaPasswordUseCase_Factory(repositoryProvider, featureCacheProvider);
  }

  /**
   * Callers holding ready instances can build the use case here without providers. The order must
   * stay repository, then cache.
   */
  public static LoginViaPasswordUseCase newInstance(LoginRepository repository,
      LoginOAuthTokenFeatureCache featureCache) {
    return new LoginViaPasswordUseCase(repository, featureCache);
  }
}
