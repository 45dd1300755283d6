/*
 * Holds one flight's airports, codes, dates, carrier, class and duration as plain nullable
 * strings, with optional links.
 */
package pl.valraren.library.repositories.data.model

/**
 * Every property defaults to null, so callers can set any subset by name.
 */
data class FlightResource(
    val arrivalAirport: String? = null,
    val arrivalCode: String? = null,
    val arrivalDate: String? = null,
    val flightNumber: String? = null,
    val carrierCode: String? = null,
    val carrierName: String? = null,
    val departureAirport: String? = null,
    val departureCode: String? = null,
    val departureDate: String? = null,
    val flightClass: String? = null,
    val flightDuration: String? = null,
    val links: List<LinkResource>? = null,
)
