/*
 * Builds GlobalSearchRepositoryImpl objects from four dependencies: a remote search source, a
 * search cache source, a database source for search state, and a Clock. The constructor or create
 * stores one provider per dependency. get reads all four and forwards the results to newInstance,
 * which calls the repository constructor. Each get yields a new repository, and any sharing of the
 * cache, database source or clock comes from the providers rather than from this class.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.datetime.Clock;
import pl.valraren.library.repositories.data.datasource.globalsearch.GlobalSearchCacheDataSource;
import pl.valraren.library.repositories.data.datasource.globalsearch.GlobalSearchRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.globalsearch.SearchStateDbDataSource;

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
public final class GlobalSearchRepositoryImpl_Factory implements Factory<GlobalSearchRepositoryImpl> {
  private final Provider<GlobalSearchRemoteDataSource> globalSearchRemoteDataSourceProvider;

  private final Provider<GlobalSearchCacheDataSource> globalSearchCacheDataSourceProvider;

  private final Provider<SearchStateDbDataSource> searchStateDbDataSourceProvider;

  // The Clock is injected like the data sources, so whoever builds the factory decides which clock
  // the repository sees.
  private final Provider<Clock> clockProvider;

  public GlobalSearchRepositoryImpl_Factory(
      Provider<GlobalSearchRemoteDataSource> globalSearchRemoteDataSourceProvider,
      Provider<GlobalSearchCacheDataSource> globalSearchCacheDataSourceProvider,
      Provider<SearchStateDbDataSource> searchStateDbDataSourceProvider,
      Provider<Clock> clockProvider) {
    this.globalSearchRemoteDataSourceProvider = globalSearchRemoteDataSourceProvider;
    this.globalSearchCacheDataSourceProvider = globalSearchCacheDataSourceProvider;
    this.searchStateDbDataSourceProvider = searchStateDbDataSourceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GlobalSearchRepositoryImpl get() {
    // Providers are read in declaration order: remote, cache, search state, clock. An exception
    // from any of them means no repository is returned.
    return newInstance(globalSearchRemoteDataSourceProvider.get(), globalSearchCacheDataSourceProvider.get(), searchStateDbDataSourceProvider.get(), clockProvider.get());
  }

  // Equivalent to the constructor; the four providers are kept as given and none is called here.
  public static GlobalSearchRepositoryImpl_Factory create(
      Provider<GlobalSearchRemoteDataSource> globalSearchRemoteDataSourceProvider,
      Provider<GlobalSearchCacheDataSource> globalSearchCacheDataSourceProvider,
      Provider<SearchStateDbDataSource> searchStateDbDataSourceProvider,
      Provider<Clock> clockProvider) {
    return new GlobalSearchRepositoryImpl_Factory(globalSearchRemoteDataSourceProvider, globalSearchCacheDataSourceProvider, searchStateDbDataSourceProvider, clockProvider);
  }

  // Lets callers pass concrete sources and a chosen clock directly, without going through
  // providers.
  public static GlobalSearchRepositoryImpl newInstance(
      GlobalSearchRemoteDataSource globalSearchRemoteDataSource,
      GlobalSearchCacheDataSource globalSearchCacheDataSource,
      SearchStateDbDataSource searchStateDbDataSource, Clock clock) {
    return new GlobalSearchRepositoryImpl(globalSearchRemoteDataSource, globalSearchCacheDataSource, searchStateDbDataSource, clock);
  }
}
