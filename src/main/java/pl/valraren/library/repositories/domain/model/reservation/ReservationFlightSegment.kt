/*
 * One leg of a flight: departure and arrival airports with codes, dates kept as unparsed strings,
 * class, carrier, number and two message texts.
 */
package pl.valraren.library.repositories.domain.model.reservation

data class ReservationFlightSegment(
    val departureAirportCode: String,
    val departureAirport: String,
    val departureDate: String,
    val arrivalAirportCode: String,
    val arrivalAirport: String,
    val arrivalDate: String,
    val flightDurationInMinutes: Int,
    val flightClass: String,
    val carrierName: String,
    val flightNumber: String,
    val midTransferMessage: String,
    val interStationMessage: String
)
