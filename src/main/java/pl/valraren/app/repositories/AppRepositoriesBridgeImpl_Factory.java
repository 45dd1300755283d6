/*
 * Builds AppRepositoriesBridgeImpl objects from a LoginRepository and an OfficeRepository. Both
 * providers are stored at construction and asked only inside get(), which hands the values to
 * newInstance. The static create() and newInstance() allow use with lazy providers or with
 * repositories that are already built.
 */
package pl.valraren.app.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.LoginRepository;
import pl.valraren.library.repositories.OfficeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRepositoriesBridgeImpl_Factory implements Factory<AppRepositoriesBridgeImpl> {
  /**
   * Providers stay unresolved until get() runs, so creating this factory does not build either
   * repository.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<OfficeRepository> officeRepositoryProvider;

  public AppRepositoriesBridgeImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.officeRepositoryProvider = officeRepositoryProvider;
  }

  @Override
  public AppRepositoriesBridgeImpl get() {
    // The login repository is resolved before the office repository. A failure in the first stops
    // the second from being requested, and no bridge is created.
    return newInstance(loginRepositoryProvider.get(), officeRepositoryProvider.get());
  }

  public static AppRepositoriesBridgeImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider) {
    return new AppRepositoriesBridgeImpl_Factory(loginRepositoryProvider, officeRepositoryProvider);
  }

  public static AppRepositoriesBridgeImpl newInstance(LoginRepository loginRepository,
      OfficeRepository officeRepository) {
    return new AppRepositoriesBridgeImpl(loginRepository, officeRepository);
  }
}
