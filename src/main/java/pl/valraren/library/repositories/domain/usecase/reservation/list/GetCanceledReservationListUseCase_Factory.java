/*
 * Supplies GetCanceledReservationListUseCase objects to the injection container from a Provider of
 * ReservationRepository. create wraps the provider in a factory. Each later get resolves the
 * repository and passes it to newInstance, which constructs the use case.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCanceledReservationListUseCase_Factory implements Factory<GetCanceledReservationListUseCase> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public GetCanceledReservationListUseCase_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public GetCanceledReservationListUseCase get() {
    // Nothing is cached: every call asks the provider again and builds a fresh use case, so
    // whether instances share one repository depends only on the provider that was passed in.
    return newInstance(reservationRepositoryProvider.get());
  }

  public static GetCanceledReservationListUseCase_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new GetCanceledReservationListUseCase_Factory(reservationRepositoryProvider);
  }

  public static GetCanceledReservationListUseCase newInstance(
      ReservationRepository reservationRepository) {
    return new GetCanceledReservationListUseCase(reservationRepository);
  }
}
