/*
 * Produces UserRepositoryImpl for Dagger from four sources: profile preferences, the
 * password-reminder remote, the profile remote and the local store of supported auth code types.
 * The constructor or create keeps the four providers. Each get call resolves them in that order
 * and forwards them to newInstance, which runs the repository constructor. The factory holds no
 * instance, so a new UserRepositoryImpl is built on every get, while reuse of each data source is
 * set by its provider's binding.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.password.RemindPasswordRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.user.SupportedAuthCodeTypesLocalDataSource;
import pl.valraren.library.repositories.data.datasource.user.UserProfilePreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.user.UserProfileRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * The same preferences data source type also feeds ReservationRepositoryImpl_Factory. Whether
   * both repositories receive one instance depends on the binding scope behind these providers.
   */
  private final Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider;

  private final Provider<RemindPasswordRemoteDataSource> remindPasswordDataSourceProvider;

  private final Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider;

  private final Provider<SupportedAuthCodeTypesLocalDataSource> supportedAuthCodeTypesLocalDataSourceProvider;

  /**
   * Nothing is validated here, so a null provider only fails, with a NullPointerException, when
   * get calls it.
   */
  public UserRepositoryImpl_Factory(
      Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider,
      Provider<RemindPasswordRemoteDataSource> remindPasswordDataSourceProvider,
      Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider,
      Provider<SupportedAuthCodeTypesLocalDataSource> supportedAuthCodeTypesLocalDataSourceProvider) {
    this.userProfilePreferencesDataSourceProvider = userProfilePreferencesDataSourceProvider;
    this.remindPasswordDataSourceProvider = remindPasswordDataSourceProvider;
    this.userProfileRemoteDataSourceProvider = userProfileRemoteDataSourceProvider;
    this.supportedAuthCodeTypesLocalDataSourceProvider = supportedAuthCodeTypesLocalDataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Java evaluates the four get calls left to right, so a throwing provider skips those after it
    // and no repository is built.
    return newInstance(userProfilePreferencesDataSourceProvider.get(), remindPasswordDataSourceProvider.get(), userProfileRemoteDataSourceProvider.get(), supportedAuthCodeTypesLocalDataSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider,
      Provider<RemindPasswordRemoteDataSource> remindPasswordDataSourceProvider,
      Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider,
      Provider<SupportedAuthCodeTypesLocalDataSource> supportedAuthCodeTypesLocalDataSourceProvider) {
    return new UserRepositoryImpl_Factory(userProfilePreferencesDataSourceProvider, remindPasswordDataSourceProvider, userProfileRemoteDataSourceProvider, supportedAuthCodeTypesLocalDataSourceProvider);
  }

  /**
   * Bypasses the providers and calls the UserRepositoryImpl constructor with the given instances
   * in the same order.
   */
  public static UserRepositoryImpl newInstance(
      UserProfilePreferencesDataSource userProfilePreferencesDataSource,
      RemindPasswordRemoteDataSource remindPasswordDataSource,
      UserProfileRemoteDataSource userProfileRemoteDataSource,
      SupportedAuthCodeTypesLocalDataSource supportedAuthCodeTypesLocalDataSource) {
    return new UserRepositoryImpl(userProfilePreferencesDataSource, remindPasswordDataSource, userProfileRemoteDataSource, supportedAuthCodeTypesLocalDataSource);
  }
}
