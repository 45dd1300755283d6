/*
 * Supplies FetchReservationFlightsUseCase objects built from a ReservationDetailsRepository, which
 * is looked up on each get() call. The same repository type also feeds the reservation details and
 * single-flight use cases in this document.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.flight;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationDetailsRepository;

/**
 * No scope name is recorded and no instance is cached here, so each get() builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchReservationFlightsUseCase_Factory implements Factory<FetchReservationFlightsUseCase> {
  private final Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider;

  public FetchReservationFlightsUseCase_Factory(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    this.reservationDetailsRepositoryProvider = reservationDetailsRepositoryProvider;
  }

  @Override
  public FetchReservationFlightsUseCase get() {
    return newInstance(reservationDetailsRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static FetchReservationFlightsUseCase_Factory create(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    return new FetchReservationFlightsUseCase_Factory(reservationDetailsRepositoryProvider);
  }

  public static FetchReservationFlightsUseCase newInstance(
      ReservationDetailsRepository reservationDetailsRepository) {
    return new FetchReservationFlightsUseCase(reservationDetailsRepository);
  }
}
