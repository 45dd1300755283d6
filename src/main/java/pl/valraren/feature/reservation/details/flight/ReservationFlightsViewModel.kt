/*
 * Drives the reservation flights screen. start shows a loading state with a title, then fetches
 * the reservation's flights of one type. On success it publishes the mapped flight pages and the
 * offline message, then asks the view to show one flight. On failure it switches to an error
 * screen instead. navigateUp only emits a navigation side effect.
 */
package pl.valraren.feature.reservation.details.flight

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.reservation.details.flight.navigation.ReservationFlightsDirection
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType
import pl.valraren.library.repositories.domain.usecase.reservation.flight.FetchReservationFlightsUseCase

@HiltViewModel
class ReservationFlightsViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val reservationFlightsMapper: ReservationFlightsMapper,
    private val fetchReservationFlightsUseCase: FetchReservationFlightsUseCase,
    private val reservationOfflineMessageMapper: ReservationOfflineMessageMapper
) : MviViewModel<ReservationFlightsViewState>(ReservationFlightsViewState(), mviConfig) {

    fun navigateUp() {
        launch {
            emitSideEffect(ReservationFlightsDirection.NavigateUp)
        }
    }

    /**
     * Call once the screen has its arguments. flightId plays no part in the fetch; it is only used
     * to pick which page to show after success.
     */
    fun start(reservationNumber: String, flightId: String, flightType: ReservationFlightType) {
        launch {
            // Sets the title before the fetch so it can already show while loading.
            transform {
                copy(
                    title = reservationFlightsMapper.mapTitle(flightType),
                    isLoadingVisible = true
                )
            }
            // The request carries only the reservation number and flight type.
            val params = FetchReservationFlightsUseCase.Params(reservationNumber, flightType)
            fetchReservationFlightsUseCase(params)
                .onSuccess { output ->
                    transform {
                        // Tabs show only with two or more flights, so a single flight gives no tab
                        // bar. Clearing the error flag here lets a later successful start replace
                        // an earlier error screen.
                        copy(
                            title = reservationFlightsMapper.mapTitle(flightType),
                            isTabNavigationVisible = output.flights.size > 1,
                            flights = reservationFlightsMapper.mapFlightsToFlightPages(
                                output.flights,
                                flightType
                            ),
                            isContentVisible = true,
                            isLoadingVisible = false,
                            isErrorScreenStateVisible = false,
                            offlineMessage = reservationOfflineMessageMapper.mapOfflineMessageToUiModel(
                                output.isLegacy,
                                output.updateTime
                            )
                        )
                    }
                    // Emitted after the pages are in the state, so the view can select the
                    // flightId page among them.
                    emitSideEffect(ReservationFlightsSideEffect.ShowFlight(flightId))
                }
                .onFailure { exception ->
                    val errorScreenState = exception.mapToLegacyErrorScreenStateModel()
                    // Title, flights and offline message keep their earlier values; only the error
                    // texts and visibility flags change.
                    transform {
                        copy(
                            errorScreenStateHeadingTextResId = errorScreenState.headingResId,
                            errorScreenStateSubheadingTextResId = errorScreenState.subheadingResId,
                            isContentVisible = false,
                            isLoadingVisible = false,
                            isErrorScreenStateVisible = true
                        )
                    }
                }
        }
    }
}
