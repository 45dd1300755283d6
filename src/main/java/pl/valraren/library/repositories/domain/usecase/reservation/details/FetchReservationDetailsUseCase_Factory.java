/*
 * Supplies FetchReservationDetailsUseCase objects built from a ReservationDetailsRepository, which
 * get() takes from the stored provider on each call.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationDetailsRepository;

/**
 * No scope name is recorded, and the class keeps no built instance, so two get() calls yield two
 * distinct use cases.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchReservationDetailsUseCase_Factory implements Factory<FetchReservationDetailsUseCase> {
  private final Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider;

  public FetchReservationDetailsUseCase_Factory(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    this.reservationDetailsRepositoryProvider = reservationDetailsRepositoryProvider;
  }

  @Override
  public FetchReservationDetailsUseCase get() {
    // The repository is resolved here rather than in the constructor, so the factory can exist
    // before the repository is requested.
    return newInstance(reservationDetailsRepositoryProvider.get());
  }

  public static FetchReservationDetailsUseCase_Factory create(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider) {
    return new FetchReservationDetailsUseCase_Factory(reservationDetailsRepositoryProvider);
  }

  public static FetchReservationDetailsUseCase newInstance(
      ReservationDetailsRepository reservationDetailsRepository) {
    return new FetchReservationDetailsUseCase(reservationDetailsRepository);
  }
}
