/*
 * Creates SpecialRequestsRepositoryImpl for Dagger from a ReservationRepository and a
 * ReservationRemoteDataSource. The repository dependency is typed as the interface, so get relies
 * on whichever binding the graph supplies for it. It resolves that binding first, then the remote
 * data source, and passes both to newInstance. Each get builds a new repository object, while
 * reuse of the two dependencies is up to their providers.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationRepository;
import pl.valraren.library.repositories.data.datasource.reservation.ReservationRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpecialRequestsRepositoryImpl_Factory implements Factory<SpecialRequestsRepositoryImpl> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<ReservationRemoteDataSource> reservationRemoteDataSourceProvider;

  public SpecialRequestsRepositoryImpl_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ReservationRemoteDataSource> reservationRemoteDataSourceProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.reservationRemoteDataSourceProvider = reservationRemoteDataSourceProvider;
  }

  @Override
  public SpecialRequestsRepositoryImpl get() {
    // The reservation repository is resolved first, so a failure there stops the remote data
    // source from being requested.
    return newInstance(reservationRepositoryProvider.get(), reservationRemoteDataSourceProvider.get());
  }

  public static SpecialRequestsRepositoryImpl_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ReservationRemoteDataSource> reservationRemoteDataSourceProvider) {
    return new SpecialRequestsRepositoryImpl_Factory(reservationRepositoryProvider, reservationRemoteDataSourceProvider);
  }

  /**
   * Constructs directly from the given instances. The argument order must match the
   * SpecialRequestsRepositoryImpl constructor.
   */
  public static SpecialRequestsRepositoryImpl newInstance(
      ReservationRepository reservationRepository,
      ReservationRemoteDataSource reservationRemoteDataSource) {
    return new SpecialRequestsRepositoryImpl(reservationRepository, reservationRemoteDataSource);
  }
}
