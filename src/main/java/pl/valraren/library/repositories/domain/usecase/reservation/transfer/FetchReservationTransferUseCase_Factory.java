/*
 * Supplies FetchReservationTransferUseCase instances to Dagger. The factory holds a provider for
 * the reservation details repository. Each get() call pulls a repository from that provider and
 * builds a use case through newInstance. create() wraps a provider into a factory, and
 * newInstance() lets a caller that already holds a repository build the use case without going
 * through a provider.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationDetailsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchReservationTransferUseCase_Factory implements Factory<FetchReservationTransferUseCase> {
  private final Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider;

  public FetchReservationTransferUseCase_Factory(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    this.reservationDetailsRepositoryProvider = reservationDetailsRepositoryProvider;
  }

  @Override
  public FetchReservationTransferUseCase get() {
    // Builds a new use case on every call; whether the repository underneath is shared depends on
    // the provider that was passed in.
    return newInstance(reservationDetailsRepositoryProvider.get());
  }

  public static FetchReservationTransferUseCase_Factory create(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    return new FetchReservationTransferUseCase_Factory(reservationDetailsRepositoryProvider);
  }

  public static FetchReservationTransferUseCase newInstance(
      ReservationDetailsRepository reservationDetailsRepository) {
    return new FetchReservationTransferUseCase(reservationDetailsRepository);
  }
}
