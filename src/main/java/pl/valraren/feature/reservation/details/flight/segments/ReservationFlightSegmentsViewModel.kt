/*
 * Drives the flight segments screen: start turns loading on, fetches the reservation flight
 * through the use case, and hands the result to a success or failure handler. Success maps the
 * segments and unconfirmed flight hours into recycler items plus an offline message, while failure
 * maps the throwable into error screen text resources. Every state change goes through transform
 * with copy on the current view state, and navigation is sent as a side effect instead of as
 * state.
 */
package pl.valraren.feature.reservation.details.flight.segments

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.reservation.details.flight.segments.navigation.ReservationFlightSegmentsDirection
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType
import pl.valraren.library.repositories.domain.usecase.reservation.flight.GetReservationFlightUseCase

@HiltViewModel
internal class ReservationFlightSegmentsViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val reservationOfflineMessageMapper: ReservationOfflineMessageMapper,
    private val reservationFlightSegmentsMapper: ReservationFlightSegmentsMapper,
    private val getReservationFlightUseCase: GetReservationFlightUseCase,
) : MviViewModel<ReservationFlightSegmentsViewState>(ReservationFlightSegmentsViewState(), mviConfig) {

    /**
     * Hides content and loading and shows the error screen, taking both the heading and subheading
     * resources from the legacy error mapping of the throwable.
     */
    private suspend fun onGetReservationFlightFailure(it: Throwable) {
        val result = it.mapToLegacyErrorScreenStateModel()

        transform {
            copy(
                isContentVisible = false,
                isLoadingVisible = false,
                isErrorScreenStateVisible = true,
                errorScreenStateHeadingTextResId = result.headingResId,
                errorScreenStateSubheadingTextResId = result.subheadingResId,
            )
        }
    }

    /**
     * Replaces the whole item list rather than appending to it, so calling start again rebuilds
     * it; the offline message depends on the legacy flag and update time from the output.
     */
    private suspend fun onGetReservationFlightSuccess(data: GetReservationFlightUseCase.Output) {
        transform {
            copy(
                items = reservationFlightSegmentsMapper.mapSegmentsToUiModels(
                    segments = data.flight.segments,
                    flightHours = data.flight.unconfirmedFlightHours,
                ).map { it.toRecyclerItem() },
                isContentVisible = true,
                isLoadingVisible = false,
                isErrorScreenStateVisible = false,
                offlineMessage = reservationOfflineMessageMapper.mapOfflineMessageToUiModel(
                    isLegacy = data.isLegacy,
                    updateTime = data.updateTime,
                ),
            )
        }
    }

    fun navigateUp() {
        launch {
            emitSideEffect(ReservationFlightSegmentsDirection.NavigateUp)
        }
    }

    /**
     * Each call launches a new load; nothing here cancels an earlier one.
     */
    fun start(reservationNumber: String, flightId: String, flightType: ReservationFlightType) {
        launch {
            // Only the loading flag changes here; the content and error flags keep their earlier
            // values until one of the handlers sets them.
            transform {
                copy(
                    isLoadingVisible = true,
                )
            }

            val params = GetReservationFlightUseCase.Params(
                forceDataRefresh = false,
                reservationNumber = reservationNumber,
                flightId = flightId,
                flightType = flightType,
            )
            // The details already loaded for the reservation are used; a failed load shows the
            // error screen rather than leaving the loading indicator on.
            val result = getReservationFlightUseCase.invoke(params)

            result.onSuccess {
                onGetReservationFlightSuccess(it)
            }
            // Only one of these two branches applies to a given result.
            result.onFailure {
                onGetReservationFlightFailure(it)
            }
        }
    }
}
