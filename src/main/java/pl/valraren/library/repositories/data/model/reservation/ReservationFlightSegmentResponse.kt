/*
 * Holds one flight leg of a reservation: departure and arrival codes, airports and date strings,
 * plus class, carrier, flight number, duration and messages. Every field is nullable and defaults
 * to null.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationFlightSegmentResponse(
    val departureCode: String? = null,
    val departureAirport: String? = null,
    val departureDateIso: String? = null,
    val arrivalCode: String? = null,
    val arrivalAirport: String? = null,
    val arrivalDateIso: String? = null,
    val flightClass: String? = null,
    val carrierName: String? = null,
    val flightNumber: String? = null,
    val midTransferMessage: String? = null,
    val interstationMessage: String? = null,
    val flightDuration: String? = null
)
