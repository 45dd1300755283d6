/*
 * Drives the reservation transfer screen as an MVI view model whose state is a
 * ReservationTransferViewState. start sets the title and loading state and fetches the
 * reservation's transfer. It then picks the arrival or departure transfer by flight type and maps
 * it with the injected mappers into list items, bus stops and an offline message. A missing
 * transfer and a failed fetch both end in showErrorScreen. Every state change goes through
 * transform with copy, and navigation leaves the model only as a side effect.
 */
package pl.valraren.feature.reservation.details.transfer

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.reservation.details.transfer.mapper.ReservationTransferMapper
import pl.valraren.feature.reservation.details.transfer.mapper.TransferBusRouteMapper
import pl.valraren.feature.reservation.details.transfer.mapper.TransferInfoMapper
import pl.valraren.feature.reservation.details.transfer.model.TransferType
import pl.valraren.feature.reservation.details.transfer.navigation.ReservationTransferDirection
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper
import pl.valraren.feature.reservation.model.OfflineMessageUiModel
import pl.valraren.library.repositories.domain.error.GeneralError
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransfer
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransferInfo
import pl.valraren.library.repositories.domain.usecase.reservation.transfer.FetchReservationTransferUseCase

@HiltViewModel
internal class ReservationTransferViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val fetchReservationTransferUseCase: FetchReservationTransferUseCase,
    private val reservationOfflineMessageMapper: ReservationOfflineMessageMapper,
    private val transferInfoMapper: TransferInfoMapper,
    private val transferBusRouteMapper: TransferBusRouteMapper,
    private val reservationTransferMapper: ReservationTransferMapper
) : MviViewModel<ReservationTransferViewState>(
        initialState = ReservationTransferViewState(),
        mviConfig = mviConfig
    ) {

    /**
     * Builds the offline message from the fetched info's isLegacy flag and updateTime. The mapper
     * may return null, and that null is passed into the state unchanged.
     */
    private fun ReservationTransferInfo.getOfflineMessageUiModel(): OfflineMessageUiModel? {
        return reservationOfflineMessageMapper.mapOfflineMessageToUiModel(isLegacy, updateTime)
    }

    /**
     * transferType tells the list mapper which kind of transfer it renders, while the transfer's
     * route alone feeds the bus stop list.
     */
    private suspend fun initTransferInfo(
        transferType: TransferType,
        transferInfo: ReservationTransfer?,
        offlineMessage: OfflineMessageUiModel?
    ) {
        // Only this branch shows the content, fills the list and bus stops, and clears the loading
        // indicator together.
        if (transferInfo != null) {
            transform {
                copy(
                    transferInfoList = transferInfoMapper.mapTransferToRecyclerItems(transferType, transferInfo),
                    busStopList = transferBusRouteMapper.mapTransferRouteToBusStops(transferInfo.route),
                    isScreenContentVisible = true,
                    isLoadingVisible = false,
                    offlineMessage = offlineMessage
                )
            }
        } else {
            // A null transfer for the chosen direction is reported as GeneralError, so it shows
            // the same error screen as a generic failure.
            showErrorScreen(GeneralError)
        }
    }

    /**
     * Maps the error to heading and subheading resources and stops loading. The content stays
     * hidden, as start set it.
     */
    private suspend fun showErrorScreen(throwable: Throwable) {
        // The legacy error mapping of the throwable supplies the heading and subheading resource
        // ids.
        val errorModel = throwable.mapToLegacyErrorScreenStateModel()
        transform {
            copy(
                errorScreenStateHeadingTextResId = errorModel.headingResId,
                errorScreenStateSubheadingTextResId = errorModel.subheadingResId,
                isLoadingVisible = false,
                isErrorScreenStateVisible = true
            )
        }
    }

    fun navigateUp() {
        // Emitting is done inside launch because emitSideEffect is called from a coroutine here.
        // Whatever collects the side effects carries out the navigation.
        launch {
            emitSideEffect(ReservationTransferDirection.NavigateUp)
        }
    }

    /**
     * Every call resets the state to loading and hides the error screen before fetching, so calling it
     * again after an error retries with the title for the given flight type.
     */
    fun start(reservationNumber: String, flightType: ReservationFlightType) {
        launch {
            // The title is set before the fetch, so it is already shown during loading and on the
            // error screen.
            transform {
                copy(
                    title =  reservationTransferMapper.mapTitle(flightType),
                    isScreenContentVisible = false,
                    isLoadingVisible = true,
                    isErrorScreenStateVisible = false
                )
            }
            // A failed fetch hands its throwable straight to showErrorScreen. A successful one is
            // routed by flightType below.
            fetchReservationTransferUseCase(reservationNumber)
                .onSuccess { transferInfo ->
                    when (flightType) {
                        // Worked case: a DEPARTURE flight shows the fetched arrivalTransfer
                        // labelled TransferType.ARRIVAL, and a RETURN flight shows
                        // departureTransfer labelled DEPARTURE. Both build the offline message
                        // from the same fetched info.
                        ReservationFlightType.DEPARTURE -> {
                            initTransferInfo(
                                transferType = TransferType.ARRIVAL,
                                transferInfo = transferInfo.arrivalTransfer,
                                offlineMessage = transferInfo.getOfflineMessageUiModel()
                            )
                        }
                        ReservationFlightType.RETURN -> {
                            initTransferInfo(
                                transferType = TransferType.DEPARTURE,
                                transferInfo = transferInfo.departureTransfer,
                                offlineMessage = transferInfo.getOfflineMessageUiModel()
                            )
                        }
                        else -> {}
                    }
                }
                .onFailure { showErrorScreen(it) }
        }
    }
}
