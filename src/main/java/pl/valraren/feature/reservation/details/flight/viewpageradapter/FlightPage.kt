/*
 * Holds one pager entry: a flight id, a name and its ReservationFlightType.
 */
package pl.valraren.feature.reservation.details.flight.viewpageradapter

import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

data class FlightPage(
    val id: String,
    val name: String,
    val flightType: ReservationFlightType,
)
