/*
 * Assembles ReservationFlightSegmentsViewModel from four dependencies: an MviConfig, an
 * offline-message mapper, the flight-segments mapper and a use case that gets the reservation
 * flight. The constructor and create only store the four providers. get resolves all four and
 * passes them to newInstance, which calls the view model constructor. The view model constructor's
 * parameter list is written out identically in get, create and newInstance, so all three must be
 * edited together when a dependency is added or removed.
 */
package pl.valraren.feature.reservation.details.flight.segments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper;
import pl.valraren.library.repositories.domain.usecase.reservation.flight.GetReservationFlightUseCase;

/**
 * Unscoped binding: each get returns a distinct view model, and this class keeps no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationFlightSegmentsViewModel_Factory implements Factory<ReservationFlightSegmentsViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider;

  // ReservationFlightSegmentsMapper_Factory in this package implements Factory, which extends
  // Provider, so it fits this slot. Since that binding is unscoped, each view model then gets its
  // own mapper.
  private final Provider<ReservationFlightSegmentsMapper> reservationFlightSegmentsMapperProvider;

  private final Provider<GetReservationFlightUseCase> getReservationFlightUseCaseProvider;

  public ReservationFlightSegmentsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider,
      Provider<ReservationFlightSegmentsMapper> reservationFlightSegmentsMapperProvider,
      Provider<GetReservationFlightUseCase> getReservationFlightUseCaseProvider) {
    // Storing the providers without calling them keeps construction of the dependency graph lazy
    // until get is called.
    this.mviConfigProvider = mviConfigProvider;
    this.reservationOfflineMessageMapperProvider = reservationOfflineMessageMapperProvider;
    this.reservationFlightSegmentsMapperProvider = reservationFlightSegmentsMapperProvider;
    this.getReservationFlightUseCaseProvider = getReservationFlightUseCaseProvider;
  }

  @Override
  public ReservationFlightSegmentsViewModel get() {
    // Resolves the providers left to right in constructor order, mviConfig through
    // getReservationFlightUseCase. An exception from any provider stops construction before the
    // view model exists, and any dependencies already resolved are simply dropped.
    return newInstance(mviConfigProvider.get(), reservationOfflineMessageMapperProvider.get(), reservationFlightSegmentsMapperProvider.get(), getReservationFlightUseCaseProvider.get());
  }

  public static ReservationFlightSegmentsViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider,
      Provider<ReservationFlightSegmentsMapper> reservationFlightSegmentsMapperProvider,
      Provider<GetReservationFlightUseCase> getReservationFlightUseCaseProvider) {
    return new ReservationFlightSegmentsViewModel_Factory(mviConfigProvider, reservationOfflineMessageMapperProvider, reservationFlightSegmentsMapperProvider, getReservationFlightUseCaseProvider);
  }

  // Direct construction path with no provider lookups. Useful where the four dependencies are
  // already in hand, such as when a caller builds the view model by hand.
  public static ReservationFlightSegmentsViewModel newInstance(MviConfig mviConfig,
      ReservationOfflineMessageMapper reservationOfflineMessageMapper,
      ReservationFlightSegmentsMapper reservationFlightSegmentsMapper,
      GetReservationFlightUseCase getReservationFlightUseCase) {
    return new ReservationFlightSegmentsViewModel(mviConfig, reservationOfflineMessageMapper, reservationFlightSegmentsMapper, getReservationFlightUseCase);
  }
}
