/*
 * Gives Dagger VersionsRepositoryImpl instances built around a single VersionsRemoteDataSource.
 * The factory stores its provider, and each get resolves it and passes it to newInstance. Every
 * call therefore yields a new repository, while reuse of the data source depends on that
 * provider's binding.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.versions.VersionsRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionsRepositoryImpl_Factory implements Factory<VersionsRepositoryImpl> {
  private final Provider<VersionsRemoteDataSource> versionsRemoteDataSourceProvider;

  public VersionsRepositoryImpl_Factory(
      Provider<VersionsRemoteDataSource> versionsRemoteDataSourceProvider) {
    this.versionsRemoteDataSourceProvider = versionsRemoteDataSourceProvider;
  }

  @Override
  public VersionsRepositoryImpl get() {
    // Any exception from the provider propagates unchanged, and no repository is created.
    return newInstance(versionsRemoteDataSourceProvider.get());
  }

  public static VersionsRepositoryImpl_Factory create(
      Provider<VersionsRemoteDataSource> versionsRemoteDataSourceProvider) {
    return new VersionsRepositoryImpl_Factory(versionsRemoteDataSourceProvider);
  }

  public static VersionsRepositoryImpl newInstance(
      VersionsRemoteDataSource versionsRemoteDataSource) {
    return new VersionsRepositoryImpl(versionsRemoteDataSource);
  }
}
