/*
 * Builds ReservationRepositoryImpl instances for Dagger from four data-source providers: user
 * profile preferences, database, remote and cache. The constructor or create stores the providers.
 * Each get call resolves all four in that fixed order and hands them to newInstance, which calls
 * the repository constructor. Nothing is cached here, so whether two get calls share a data source
 * is decided by the providers passed in, not by this factory.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.reservation.ReservationCacheDataSource;
import pl.valraren.library.repositories.data.datasource.reservation.ReservationDbDataSource;
import pl.valraren.library.repositories.data.datasource.reservation.ReservationRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.user.UserProfilePreferencesDataSource;

/**
 * The scope and qualifier metadata carry no values, which records this binding as unscoped and
 * unqualified for Dagger's processing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationRepositoryImpl_Factory implements Factory<ReservationRepositoryImpl> {
  private final Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider;

  private final Provider<ReservationDbDataSource> reservationDbDataSourceProvider;

  private final Provider<ReservationRemoteDataSource> reservationRemoteDataSourceProvider;

  private final Provider<ReservationCacheDataSource> reservationCacheDataSourceProvider;

  /**
   * Providers are stored without null checks, so a null one only shows up as a
   * NullPointerException on the first get.
   */
  public ReservationRepositoryImpl_Factory(
      Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider,
      Provider<ReservationDbDataSource> reservationDbDataSourceProvider,
      Provider<ReservationRemoteDataSource> reservationRemoteDataSourceProvider,
      Provider<ReservationCacheDataSource> reservationCacheDataSourceProvider) {
    this.userProfilePreferencesDataSourceProvider = userProfilePreferencesDataSourceProvider;
    this.reservationDbDataSourceProvider = reservationDbDataSourceProvider;
    this.reservationRemoteDataSourceProvider = reservationRemoteDataSourceProvider;
    this.reservationCacheDataSourceProvider = reservationCacheDataSourceProvider;
  }

  @Override
  public ReservationRepositoryImpl get() {
    // Java evaluates these arguments left to right, so if an earlier provider throws, the later
    // ones are never asked and no repository is built.
    return newInstance(userProfilePreferencesDataSourceProvider.get(), reservationDbDataSourceProvider.get(), reservationRemoteDataSourceProvider.get(), reservationCacheDataSourceProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a factory over the same four providers. It
   * resolves nothing until get is called.
   */
  public static ReservationRepositoryImpl_Factory create(
      Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider,
      Provider<ReservationDbDataSource> reservationDbDataSourceProvider,
      Provider<ReservationRemoteDataSource> reservationRemoteDataSourceProvider,
      Provider<ReservationCacheDataSource> reservationCacheDataSourceProvider) {
    return new ReservationRepositoryImpl_Factory(userProfilePreferencesDataSourceProvider, reservationDbDataSourceProvider, reservationRemoteDataSourceProvider, reservationCacheDataSourceProvider);
  }

  /**
   * Calls the repository constructor directly with ready instances and bypasses the providers. The
   * parameter order must match that constructor.
   */
  public static ReservationRepositoryImpl newInstance(
      UserProfilePreferencesDataSource userProfilePreferencesDataSource,
      ReservationDbDataSource reservationDbDataSource,
      ReservationRemoteDataSource reservationRemoteDataSource,
      ReservationCacheDataSource reservationCacheDataSource) {
    return new ReservationRepositoryImpl(userProfilePreferencesDataSource, reservationDbDataSource, reservationRemoteDataSource, reservationCacheDataSource);
  }
}
