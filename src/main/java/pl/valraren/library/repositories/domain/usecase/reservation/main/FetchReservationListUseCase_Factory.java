/*
 * Supplies FetchReservationListUseCase objects to the injection container from a Provider of
 * ReservationRepository. create stores the provider in a new factory. get resolves the repository
 * at call time and hands it to newInstance, which calls the use case constructor.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchReservationListUseCase_Factory implements Factory<FetchReservationListUseCase> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public FetchReservationListUseCase_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public FetchReservationListUseCase get() {
    // The repository is resolved here, on each call, and not in the constructor, so building the
    // factory does not require a repository yet.
    return newInstance(reservationRepositoryProvider.get());
  }

  public static FetchReservationListUseCase_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new FetchReservationListUseCase_Factory(reservationRepositoryProvider);
  }

  public static FetchReservationListUseCase newInstance(
      ReservationRepository reservationRepository) {
    return new FetchReservationListUseCase(reservationRepository);
  }
}
