/*
 * Maps a seat update response to a status and turns the selected seats into reservation requests.
 * toRequest always returns two requests, departure first and then return, even when one of the
 * seat lists is empty.
 */
package pl.valraren.library.repositories.data.mapper.checkout

import pl.valraren.library.repositories.data.model.checkout.SeatReservationRequest
import pl.valraren.library.repositories.data.model.checkout.SeatReservationRequest.FlightTypeRequest
import pl.valraren.library.repositories.data.model.checkout.UpdateSeatsReservationResponse
import pl.valraren.library.repositories.domain.model.checkout.SelectedFlightSeats
import pl.valraren.library.repositories.domain.model.checkout.UpdateSeatsStatus

/** Maps UpdateSeatsReservationResponse response to domain. */
internal fun UpdateSeatsReservationResponse.toDomain(): UpdateSeatsStatus = when (status) {
    // A response with no status counts as a failed update, the same as an explicit ERROR.
    null -> UpdateSeatsStatus.ERROR
    UpdateSeatsReservationResponse.Status.SUCCESS -> UpdateSeatsStatus.SUCCESS
    UpdateSeatsReservationResponse.Status.ERROR -> UpdateSeatsStatus.ERROR
}

/** Maps SelectedFlightSeats to a collection of SeatReservationRequest. */
internal fun SelectedFlightSeats.toRequest() = listOf(
    SeatReservationRequest(departureSeats, FlightTypeRequest.DEPARTURE),
    SeatReservationRequest(returnSeats, FlightTypeRequest.RETURN)
)
