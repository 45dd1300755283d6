/*
 * Builds ReservationTransferViewModel objects for Dagger from six providers. These are the MVI
 * configuration, the use case that fetches reservation transfer data, and mappers for offline
 * messages, transfer info, bus routes and the transfer itself. The constructor only stores the
 * providers. get() resolves all six when it is called and passes them to newInstance, which calls
 * the view model constructor in the same fixed order. create is the static way to build the
 * factory from providers.
 */
package pl.valraren.feature.reservation.details.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.reservation.details.transfer.mapper.ReservationTransferMapper;
import pl.valraren.feature.reservation.details.transfer.mapper.TransferBusRouteMapper;
import pl.valraren.feature.reservation.details.transfer.mapper.TransferInfoMapper;
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper;
import pl.valraren.library.repositories.domain.usecase.reservation.transfer.FetchReservationTransferUseCase;

/**
 * This scope annotation is empty, so the factory keeps no instance, and each get() returns a new
 * view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationTransferViewModel_Factory implements Factory<ReservationTransferViewModel> {
  // Each field holds a Provider rather than a value, so a dependency is resolved only when a view
  // model is requested and follows its own binding's scoping.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<FetchReservationTransferUseCase> fetchReservationTransferUseCaseProvider;

  private final Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider;

  private final Provider<TransferInfoMapper> transferInfoMapperProvider;

  private final Provider<TransferBusRouteMapper> transferBusRouteMapperProvider;

  private final Provider<ReservationTransferMapper> reservationTransferMapperProvider;

  public ReservationTransferViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<FetchReservationTransferUseCase> fetchReservationTransferUseCaseProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider,
      Provider<TransferInfoMapper> transferInfoMapperProvider,
      Provider<TransferBusRouteMapper> transferBusRouteMapperProvider,
      Provider<ReservationTransferMapper> reservationTransferMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.fetchReservationTransferUseCaseProvider = fetchReservationTransferUseCaseProvider;
    this.reservationOfflineMessageMapperProvider = reservationOfflineMessageMapperProvider;
    this.transferInfoMapperProvider = transferInfoMapperProvider;
    this.transferBusRouteMapperProvider = transferBusRouteMapperProvider;
    this.reservationTransferMapperProvider = reservationTransferMapperProvider;
  }

  @Override
  public ReservationTransferViewModel get() {
    // The arguments follow the constructor's parameter order. All six parameter types differ, so a
    // reorder fails to compile instead of quietly swapping mappers. If any provider throws, no
    // view model is built.
    return newInstance(mviConfigProvider.get(), fetchReservationTransferUseCaseProvider.get(), reservationOfflineMessageMapperProvider.get(), transferInfoMapperProvider.get(), transferBusRouteMapperProvider.get(), reservationTransferMapperProvider.get());
  }

  public static ReservationTransferViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<FetchReservationTransferUseCase> fetchReservationTransferUseCaseProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider,
      Provider<TransferInfoMapper> transferInfoMapperProvider,
      Provider<TransferBusRouteMapper> transferBusRouteMapperProvider,
      Provider<ReservationTransferMapper> reservationTransferMapperProvider) {
    return new ReservationTransferViewModel_Factory(mviConfigProvider, fetchReservationTransferUseCaseProvider, reservationOfflineMessageMapperProvider, transferInfoMapperProvider, transferBusRouteMapperProvider, reservationTransferMapperProvider);
  }

  // Lets a caller that already holds all six dependencies build a view model without providers. No
  // argument checks happen here.
  public static ReservationTransferViewModel newInstance(MviConfig mviConfig,
      FetchReservationTransferUseCase fetchReservationTransferUseCase,
      ReservationOfflineMessageMapper reservationOfflineMessageMapper,
      TransferInfoMapper transferInfoMapper, TransferBusRouteMapper transferBusRouteMapper,
      ReservationTransferMapper reservationTransferMapper) {
    return new ReservationTransferViewModel(mviConfig, fetchReservationTransferUseCase, reservationOfflineMessageMapper, transferInfoMapper, transferBusRouteMapper, reservationTransferMapper);
  }
}
