/*
 * Builds GetLoginOAuthTokenUseCase objects for Dagger from a LoginRepository and a
 * LoginOAuthTokenFeatureCache. The two providers are kept at construction, either through the
 * constructor or through the static create. get() then resolves both providers and passes the
 * results to newInstance, which calls the use case constructor. newInstance can also be called
 * directly with ready instances.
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
public final class GetLoginOAuthTokenUseCase_Factory implements Factory<GetLoginOAuthTokenUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<LoginOAuthTokenFeatureCache> featureCacheProvider;

  public GetLoginOAuthTokenUseCase_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<LoginOAuthTokenFeatureCache> featureCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureCacheProvider = featureCacheProvider;
  }

  @Override
  public GetLoginOAuthTokenUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the cache on
    // every call. Neither is held between calls.
    return newInstance(repositoryProvider.get(), featureCacheProvider.get());
  }

  public static GetLoginOAuthTokenUseCase_Factory create(
      Provider<LoginRepository> repositoryProvider,
      Provider<LoginOAuthTokenFeatureCache> featureCacheProvider) {
    return new GetLoginOAuthTokenUseCase_Factory(repositoryProvider, featureCacheProvider);
  }

  /**
   * The parameter order here must match the use case constructor. Repository first, then feature
   * cache.
   */
  public static GetLoginOAuthTokenUseCase newInstance(LoginRepository repository,
      LoginOAuthTokenFeatureCache featureCache) {
    return new GetLoginOAuthTokenUseCase(repository, featureCache);
  }
}
