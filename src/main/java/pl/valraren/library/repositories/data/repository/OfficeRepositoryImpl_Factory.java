/*
 * Builds OfficeRepositoryImpl for Dagger from an office remote source, an office preferences
 * source and a user profile preferences source. The three providers are stored on construction and
 * queried only in get(), which passes their results to newInstance(). Each call therefore produces
 * a new repository, while whether the sources themselves are shared depends on what the providers
 * return.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.office.OfficePreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.office.OfficeRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.user.UserProfilePreferencesDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficeRepositoryImpl_Factory implements Factory<OfficeRepositoryImpl> {
  // Like the other two provider fields, final and assigned once; a null here is not rejected until
  // get() calls it.
  private final Provider<OfficeRemoteDataSource> officeRemoteDataSourceProvider;

  private final Provider<OfficePreferencesDataSource> officePreferencesDataSourceProvider;

  // Supplies the user profile preferences source, the third and last constructor argument of the
  // repository.
  private final Provider<UserProfilePreferencesDataSource> userDataSourceProvider;

  public OfficeRepositoryImpl_Factory(
      Provider<OfficeRemoteDataSource> officeRemoteDataSourceProvider,
      Provider<OfficePreferencesDataSource> officePreferencesDataSourceProvider,
      Provider<UserProfilePreferencesDataSource> userDataSourceProvider) {
    this.officeRemoteDataSourceProvider = officeRemoteDataSourceProvider;
    this.officePreferencesDataSourceProvider = officePreferencesDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public OfficeRepositoryImpl get() {
    // Providers are queried left to right, remote office source first. If one throws, the later
    // ones are skipped and nothing is built.
    return newInstance(officeRemoteDataSourceProvider.get(), officePreferencesDataSourceProvider.get(), userDataSourceProvider.get());
  }

  // Static equivalent of the constructor, taking the three providers in the same order.
  public static OfficeRepositoryImpl_Factory create(
      Provider<OfficeRemoteDataSource> officeRemoteDataSourceProvider,
      Provider<OfficePreferencesDataSource> officePreferencesDataSourceProvider,
      Provider<UserProfilePreferencesDataSource> userDataSourceProvider) {
    return new OfficeRepositoryImpl_Factory(officeRemoteDataSourceProvider, officePreferencesDataSourceProvider, userDataSourceProvider);
  }

  // Builds the repository from sources that are already resolved, without going through providers.
  public static OfficeRepositoryImpl newInstance(
      OfficeRemoteDataSource officeRemoteDataSource,
      OfficePreferencesDataSource officePreferencesDataSource,
      UserProfilePreferencesDataSource userDataSource) {
    return new OfficeRepositoryImpl(officeRemoteDataSource, officePreferencesDataSource, userDataSource);
  }
}
