/*
 * Builds RateAppRepositoryImpl for Dagger from a single RateAppPreferencesDataSource provider. The
 * provider is stored at construction and queried on each get(), so every call returns a new
 * repository wrapping whatever the provider supplies.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.rateapp.RateAppPreferencesDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateAppRepositoryImpl_Factory implements Factory<RateAppRepositoryImpl> {
  private final Provider<RateAppPreferencesDataSource> rateAppDataSourceProvider;

  public RateAppRepositoryImpl_Factory(
      Provider<RateAppPreferencesDataSource> rateAppDataSourceProvider) {
    this.rateAppDataSourceProvider = rateAppDataSourceProvider;
  }

  @Override
  public RateAppRepositoryImpl get() {
    // The provider is called here rather than in the constructor, so resolution is deferred until
    // a repository is requested.
    return newInstance(rateAppDataSourceProvider.get());
  }

  public static RateAppRepositoryImpl_Factory create(
      Provider<RateAppPreferencesDataSource> rateAppDataSourceProvider) {
    return new RateAppRepositoryImpl_Factory(rateAppDataSourceProvider);
  }

  // Wraps an already-resolved preferences source without consulting the provider.
  public static RateAppRepositoryImpl newInstance(
      RateAppPreferencesDataSource rateAppDataSource) {
    return new RateAppRepositoryImpl(rateAppDataSource);
  }
}
