/*
 * Builds ReservationDetailsRepositoryImpl for Dagger from a remote reservation-details source and
 * a database-backed one. Both providers are stored by the constructor or create() and resolved
 * only inside get(). get() hands the pair to newInstance(), the only place here that calls the
 * repository constructor, and that happens on every get().
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.reservation.ReservationDetailsDbDataSource;
import pl.valraren.library.repositories.data.datasource.reservation.ReservationDetailsRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationDetailsRepositoryImpl_Factory implements Factory<ReservationDetailsRepositoryImpl> {
  // The remote source comes first in every parameter list below, and the database source second.
  private final Provider<ReservationDetailsRemoteDataSource> reservationDetailsRemoteDataSourceProvider;

  private final Provider<ReservationDetailsDbDataSource> reservationDetailsDbDataSourceProvider;

  // Only records the providers; a null is accepted here and fails later, when get() calls it.
  public ReservationDetailsRepositoryImpl_Factory(
      Provider<ReservationDetailsRemoteDataSource> reservationDetailsRemoteDataSourceProvider,
      Provider<ReservationDetailsDbDataSource> reservationDetailsDbDataSourceProvider) {
    this.reservationDetailsRemoteDataSourceProvider = reservationDetailsRemoteDataSourceProvider;
    this.reservationDetailsDbDataSourceProvider = reservationDetailsDbDataSourceProvider;
  }

  @Override
  public ReservationDetailsRepositoryImpl get() {
    // The remote provider is queried before the database provider, and an exception from the first
    // stops the second from being called.
    return newInstance(reservationDetailsRemoteDataSourceProvider.get(), reservationDetailsDbDataSourceProvider.get());
  }

  public static ReservationDetailsRepositoryImpl_Factory create(
      Provider<ReservationDetailsRemoteDataSource> reservationDetailsRemoteDataSourceProvider,
      Provider<ReservationDetailsDbDataSource> reservationDetailsDbDataSourceProvider) {
    return new ReservationDetailsRepositoryImpl_Factory(reservationDetailsRemoteDataSourceProvider, reservationDetailsDbDataSourceProvider);
  }

  // Takes resolved sources directly, so callers can build the repository without providers.
  public static ReservationDetailsRepositoryImpl newInstance(
      ReservationDetailsRemoteDataSource reservationDetailsRemoteDataSource,
      ReservationDetailsDbDataSource reservationDetailsDbDataSource) {
    return new ReservationDetailsRepositoryImpl(reservationDetailsRemoteDataSource, reservationDetailsDbDataSource);
  }
}
