/*
 * Supplies SendSpecialRequestsRequestUseCase objects built from two repositories:
 * SpecialRequestsRepository and ReservationRepository. create stores both providers in a new
 * factory. get resolves both providers and passes the results to newInstance, which runs the use
 * case constructor.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.specialreguests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationRepository;
import pl.valraren.library.repositories.SpecialRequestsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendSpecialRequestsRequestUseCase_Factory implements Factory<SendSpecialRequestsRequestUseCase> {
  /**
   * The special-requests repository comes first in the constructor, create and newInstance; the
   * two parameters have different types, so swapping them at a call site fails to compile rather
   * than silently mixing them up.
   */
  private final Provider<SpecialRequestsRepository> specialRequestsRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public SendSpecialRequestsRequestUseCase_Factory(
      Provider<SpecialRequestsRepository> specialRequestsRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.specialRequestsRepositoryProvider = specialRequestsRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public SendSpecialRequestsRequestUseCase get() {
    // Arguments are evaluated left to right, so the special-requests repository is resolved first;
    // if that provider throws, the reservation provider is not called.
    return newInstance(specialRequestsRepositoryProvider.get(), reservationRepositoryProvider.get());
  }

  public static SendSpecialRequestsRequestUseCase_Factory create(
      Provider<SpecialRequestsRepository> specialRequestsRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new SendSpecialRequestsRequestUseCase_Factory(specialRequestsRepositoryProvider, reservationRepositoryProvider);
  }

  public static SendSpecialRequestsRequestUseCase newInstance(
      SpecialRequestsRepository specialRequestsRepository,
      ReservationRepository reservationRepository) {
    return new SendSpecialRequestsRequestUseCase(specialRequestsRepository, reservationRepository);
  }
}
