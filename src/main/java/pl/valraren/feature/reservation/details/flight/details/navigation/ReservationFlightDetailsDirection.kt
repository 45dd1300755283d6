/*
 * Navigation targets of the flight details screen; its one direction carries the reservation,
 * flight and flight type for the segments screen.
 */
package pl.valraren.feature.reservation.details.flight.details.navigation

import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

sealed class ReservationFlightDetailsDirection {
    data class ToFlightSegments(
        val reservationId: String,
        val flightId: String,
        val flightType: ReservationFlightType
    ) : ReservationFlightDetailsDirection()
}
