/*
 * Builds CzechBannerRepositoryImpl objects from two providers, one for the remote source and one
 * for the cache source. get resolves both on every call and hands the results to newInstance. The
 * factory stores only the providers, so each get returns a fresh repository.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.czechbanner.CzechBannerCacheDataSource;
import pl.valraren.library.repositories.data.datasource.czechbanner.CzechBannerRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CzechBannerRepositoryImpl_Factory implements Factory<CzechBannerRepositoryImpl> {
  private final Provider<CzechBannerRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CzechBannerCacheDataSource> cacheDataSourceProvider;

  public CzechBannerRepositoryImpl_Factory(
      Provider<CzechBannerRemoteDataSource> remoteDataSourceProvider,
      Provider<CzechBannerCacheDataSource> cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public CzechBannerRepositoryImpl get() {
    // The remote source is fetched before the cache because Java evaluates arguments left to
    // right. A null provider fails here with a NullPointerException, not when the factory is
    // constructed.
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  // Gives the same factory as the constructor with the same two providers.
  public static CzechBannerRepositoryImpl_Factory create(
      Provider<CzechBannerRemoteDataSource> remoteDataSourceProvider,
      Provider<CzechBannerCacheDataSource> cacheDataSourceProvider) {
    return new CzechBannerRepositoryImpl_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  public static CzechBannerRepositoryImpl newInstance(
      CzechBannerRemoteDataSource remoteDataSource, CzechBannerCacheDataSource cacheDataSource) {
    return new CzechBannerRepositoryImpl(remoteDataSource, cacheDataSource);
  }
}
