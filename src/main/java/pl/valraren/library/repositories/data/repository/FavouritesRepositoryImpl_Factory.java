/*
 * Supplies FavouritesRepositoryImpl objects built from three favourites sources: remote, cache and
 * flow. Each source comes from a provider captured by the constructor or by create. get asks all
 * three providers for a value, then passes them in that order to newInstance. The factory never
 * holds a repository, so each get returns a new one, while reuse of the sources depends on the
 * providers.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.favourites.FavouritesCacheDataSource;
import pl.valraren.library.repositories.data.datasource.favourites.FavouritesFlowDataSource;
import pl.valraren.library.repositories.data.datasource.favourites.FavouritesRemoteDataSource;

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
public final class FavouritesRepositoryImpl_Factory implements Factory<FavouritesRepositoryImpl> {
  // Provider for the remote source, which is read first on each get.
  private final Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider;

  private final Provider<FavouritesCacheDataSource> favouritesCacheDataSourceProvider;

  private final Provider<FavouritesFlowDataSource> favouritesFlowDataSourceProvider;

  public FavouritesRepositoryImpl_Factory(
      Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider,
      Provider<FavouritesCacheDataSource> favouritesCacheDataSourceProvider,
      Provider<FavouritesFlowDataSource> favouritesFlowDataSourceProvider) {
    this.favouritesRemoteDataSourceProvider = favouritesRemoteDataSourceProvider;
    this.favouritesCacheDataSourceProvider = favouritesCacheDataSourceProvider;
    this.favouritesFlowDataSourceProvider = favouritesFlowDataSourceProvider;
  }

  @Override
  public FavouritesRepositoryImpl get() {
    // All three provider calls run on every invocation, so any costly provider work repeats for
    // each repository. A throwing provider stops construction before the repository exists.
    return newInstance(favouritesRemoteDataSourceProvider.get(), favouritesCacheDataSourceProvider.get(), favouritesFlowDataSourceProvider.get());
  }

  public static FavouritesRepositoryImpl_Factory create(
      Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider,
      Provider<FavouritesCacheDataSource> favouritesCacheDataSourceProvider,
      Provider<FavouritesFlowDataSource> favouritesFlowDataSourceProvider) {
    return new FavouritesRepositoryImpl_Factory(favouritesRemoteDataSourceProvider, favouritesCacheDataSourceProvider, favouritesFlowDataSourceProvider);
  }

  // Arguments must be given as remote, cache, flow. The three types differ, so a wrong order fails
  // to compile.
  public static FavouritesRepositoryImpl newInstance(
      FavouritesRemoteDataSource favouritesRemoteDataSource,
      FavouritesCacheDataSource favouritesCacheDataSource,
      FavouritesFlowDataSource favouritesFlowDataSource) {
    return new FavouritesRepositoryImpl(favouritesRemoteDataSource, favouritesCacheDataSource, favouritesFlowDataSource);
  }
}
