/*
 * Loads one reservation flight and maps it into the details screen's view state. start records the
 * reservation number, flight id and flight type, then fetches the flight. On success the mapper
 * fills the state, and the banner it builds gets the segment-details callback, which emits
 * navigation using the recorded values.
 */
package pl.valraren.feature.reservation.details.flight.details

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.reservation.details.flight.details.navigation.ReservationFlightDetailsDirection
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType
import pl.valraren.library.repositories.domain.usecase.reservation.flight.GetReservationFlightUseCase
import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
internal class ReservationFlightDetailsViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getReservationFlightUseCase: GetReservationFlightUseCase,
    private val reservationFlightDetailsMapper: ReservationFlightDetailsMapper,
) : MviViewModel<ReservationFlightDetailsViewState>(ReservationFlightDetailsViewState(), mviConfig) {

    /**
     * Set only by start; reading any of these three before start has assigned them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reservationNumber: String
    private lateinit var flightId: String
    private lateinit var flightType: ReservationFlightType

    fun start(reservationNumber: String, flightId: String, flightType: ReservationFlightType) {
        launch {
            // These are set before the fetch in the same coroutine, so the banner callback built
            // after it finds them assigned.
            this@ReservationFlightDetailsViewModel.reservationNumber = reservationNumber
            this@ReservationFlightDetailsViewModel.flightId = flightId
            this@ReservationFlightDetailsViewModel.flightType = flightType

            // Only a success result updates the state.
            GetReservationFlightUseCase.Params(false, reservationNumber, flightId, flightType)
                .let { params -> getReservationFlightUseCase(params) }
                .onSuccess { onGetReservationFlightSuccess(it) }
        }
    }

    private suspend fun onGetReservationFlightSuccess(output: GetReservationFlightUseCase.Output) = transform {
        // Each heading below is visible only when its mapped list has at least one item.
        val travellers = reservationFlightDetailsMapper.mapToTravellerItems(output.flight)
            .map { it.toRecyclerItem() }
        val baggages = reservationFlightDetailsMapper.mapToBaggageItems(output.flight)
            .map { it.toRecyclerItem() }
        // The class comes from the first segment, and is empty when there are no segments or that
        // class is null. Airlines joins carrier names with the default ", " separator, so carriers
        // A and B give "A, B".
        copy(
            detailsBanner = reservationFlightDetailsMapper.mapToDetailsBanner(
                output.flight,
                ::onSegmentDetailsButtonClicked,
            ),
            flightClass = output.flight.segments.firstOrNull()?.flightClass.orEmpty(),
            airlines = output.flight.segments.joinToString { it.carrierName },
            flightDuration = reservationFlightDetailsMapper.mapToFlightTime(output.flight),
            isTravellersHeadingVisible = travellers.isNotEmpty(),
            travellers = travellers,
            isBaggagesHeadingVisible = baggages.isNotEmpty(),
            baggages = baggages,
        )
    }

    @VisibleForTesting
    fun onSegmentDetailsButtonClicked() {
        launch {
            emitSideEffect(ReservationFlightDetailsDirection.ToFlightSegments(reservationNumber, flightId, flightType))
        }
    }
}
