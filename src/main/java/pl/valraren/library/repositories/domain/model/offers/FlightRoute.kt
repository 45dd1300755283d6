/*
 * Immutable value describing one flight leg: carrier, flight number, duration, departure and
 * arrival.
 */
package pl.valraren.library.repositories.domain.model.offers

data class FlightRoute(
    val airlineCode: String,
    val arrival: FlightDestination,
    val carrierName: String,
    val departure: FlightDestination,
    val flightDuration: String,
    val flightNumber: String,
)
