/*
 * Supplies GetReservationPaymentLinkUseCase objects built from two inputs: the cart-info use case
 * and a ReservationDetailsRepository. create stores both providers in the factory. get resolves
 * each provider and passes the results to newInstance, which calls the constructor.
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
public final class GetReservationPaymentLinkUseCase_Factory implements Factory<GetReservationPaymentLinkUseCase> {
  /**
   * Paired with the field below. The constructor, create and newInstance all take the cart-info
   * dependency first, and that order must stay the same in all three.
   */
  private final Provider<FetchReservationPaymentCartInfoUseCase> fetchReservationPaymentCartInfoUseCaseProvider;

  private final Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider;

  public GetReservationPaymentLinkUseCase_Factory(
      Provider<FetchReservationPaymentCartInfoUseCase> fetchReservationPaymentCartInfoUseCaseProvider,
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    this.fetchReservationPaymentCartInfoUseCaseProvider = fetchReservationPaymentCartInfoUseCaseProvider;
    this.reservationDetailsRepositoryProvider = reservationDetailsRepositoryProvider;
  }

  @Override
  public GetReservationPaymentLinkUseCase get() {
    // Java evaluates arguments left to right, so the cart-info use case is resolved before the
    // repository; if the first provider throws, the second is not called. Each call builds a new
    // use case.
    return newInstance(fetchReservationPaymentCartInfoUseCaseProvider.get(), reservationDetailsRepositoryProvider.get());
  }

  public static GetReservationPaymentLinkUseCase_Factory create(
      Provider<FetchReservationPaymentCartInfoUseCase> fetchReservationPaymentCartInfoUseCaseProvider,
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    return new GetReservationPaymentLinkUseCase_Factory(fetchReservationPaymentCartInfoUseCaseProvider, reservationDetailsRepositoryProvider);
  }

  public static GetReservationPaymentLinkUseCase newInstance(
      FetchReservationPaymentCartInfoUseCase fetchReservationPaymentCartInfoUseCase,
      ReservationDetailsRepository reservationDetailsRepository) {
    return new GetReservationPaymentLinkUseCase(fetchReservationPaymentCartInfoUseCase, reservationDetailsRepository);
  }
}
