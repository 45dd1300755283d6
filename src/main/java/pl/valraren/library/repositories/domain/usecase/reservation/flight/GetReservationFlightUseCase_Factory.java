/*
 * Supplies GetReservationFlightUseCase objects from a ReservationDetailsRepository. Its shape
 * matches the flights-list factory beside it and differs only in the use case class it constructs.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.flight;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationDetailsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReservationFlightUseCase_Factory implements Factory<GetReservationFlightUseCase> {
  /**
   * Kept as a provider so the repository is resolved on every get() instead of being fixed when
   * the factory is created.
   */
  private final Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider;

  public GetReservationFlightUseCase_Factory(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    this.reservationDetailsRepositoryProvider = reservationDetailsRepositoryProvider;
  }

  @Override
  public GetReservationFlightUseCase get() {
    return newInstance(reservationDetailsRepositoryProvider.get());
  }

  public static GetReservationFlightUseCase_Factory create(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    return new GetReservationFlightUseCase_Factory(reservationDetailsRepositoryProvider);
  }

  /**
   * Constructs the use case directly with a repository supplied by the caller, with no provider
   * lookup.
   */
  public static GetReservationFlightUseCase newInstance(
      ReservationDetailsRepository reservationDetailsRepository) {
    return new GetReservationFlightUseCase(reservationDetailsRepository);
  }
}
