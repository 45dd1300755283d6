/*
 * Creates HotelsRepositoryImpl objects from a single HotelsRemoteDataSource. get obtains the
 * source from a stored provider on every call and passes it to newInstance.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.hotels.HotelsRemoteDataSource;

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
public final class HotelsRepositoryImpl_Factory implements Factory<HotelsRepositoryImpl> {
  private final Provider<HotelsRemoteDataSource> hotelsDataSourceProvider;

  public HotelsRepositoryImpl_Factory(
      Provider<HotelsRemoteDataSource> hotelsDataSourceProvider) {
    // The provider is kept as is and not called until get.
    this.hotelsDataSourceProvider = hotelsDataSourceProvider;
  }

  @Override
  public HotelsRepositoryImpl get() {
    // A new repository is built per call; whether the data source is shared depends on the
    // provider.
    return newInstance(hotelsDataSourceProvider.get());
  }

  public static HotelsRepositoryImpl_Factory create(
      Provider<HotelsRemoteDataSource> hotelsDataSourceProvider) {
    return new HotelsRepositoryImpl_Factory(hotelsDataSourceProvider);
  }

  // Direct path for callers that already hold the remote source.
  public static HotelsRepositoryImpl newInstance(HotelsRemoteDataSource hotelsDataSource) {
    return new HotelsRepositoryImpl(hotelsDataSource);
  }
}
