/*
 * Supplies SearchCriteriaRepositoryImpl instances to Dagger by pairing a remote and a cache
 * search-criteria data source. The factory keeps both providers, and each get call resolves the
 * remote one first, then the cache one, and passes them to newInstance. No instance is held, so
 * any sharing between calls depends on the providers' own bindings.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.searchcriteria.SearchCriteriaCacheDataSource;
import pl.valraren.library.repositories.data.datasource.searchcriteria.SearchCriteriaRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCriteriaRepositoryImpl_Factory implements Factory<SearchCriteriaRepositoryImpl> {
  private final Provider<SearchCriteriaRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SearchCriteriaCacheDataSource> cacheDataSourceProvider;

  public SearchCriteriaRepositoryImpl_Factory(
      Provider<SearchCriteriaRemoteDataSource> remoteDataSourceProvider,
      Provider<SearchCriteriaCacheDataSource> cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public SearchCriteriaRepositoryImpl get() {
    // If the remote provider throws, the cache provider is never called for that attempt.
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static SearchCriteriaRepositoryImpl_Factory create(
      Provider<SearchCriteriaRemoteDataSource> remoteDataSourceProvider,
      Provider<SearchCriteriaCacheDataSource> cacheDataSourceProvider) {
    return new SearchCriteriaRepositoryImpl_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  /**
   * Builds a repository from already resolved data sources without touching any provider, for
   * callers that already hold both instances.
   */
  public static SearchCriteriaRepositoryImpl newInstance(
      SearchCriteriaRemoteDataSource remoteDataSource,
      SearchCriteriaCacheDataSource cacheDataSource) {
    return new SearchCriteriaRepositoryImpl(remoteDataSource, cacheDataSource);
  }
}
