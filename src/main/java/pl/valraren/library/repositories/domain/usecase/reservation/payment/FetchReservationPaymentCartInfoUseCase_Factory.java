/*
 * Supplies FetchReservationPaymentCartInfoUseCase objects to the injection container from a
 * Provider of ReservationDetailsRepository. The container calls create once to get the factory,
 * then get per request; get resolves the repository and passes it to newInstance.
 * GetReservationPaymentLinkUseCase_Factory takes a Provider of this use case as one of its inputs.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationDetailsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchReservationPaymentCartInfoUseCase_Factory implements Factory<FetchReservationPaymentCartInfoUseCase> {
  /**
   * Held unchecked and read only inside get.
   */
  private final Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider;

  public FetchReservationPaymentCartInfoUseCase_Factory(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    this.reservationDetailsRepositoryProvider = reservationDetailsRepositoryProvider;
  }

  @Override
  public FetchReservationPaymentCartInfoUseCase get() {
    return newInstance(reservationDetailsRepositoryProvider.get());
  }

  public static FetchReservationPaymentCartInfoUseCase_Factory create(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    return new FetchReservationPaymentCartInfoUseCase_Factory(reservationDetailsRepositoryProvider);
  }

  /**
   * Useful where the repository is already at hand, such as in a test, because it skips the
   * Provider.
   */
  public static FetchReservationPaymentCartInfoUseCase newInstance(
      ReservationDetailsRepository reservationDetailsRepository) {
    return new FetchReservationPaymentCartInfoUseCase(reservationDetailsRepository);
  }
}
