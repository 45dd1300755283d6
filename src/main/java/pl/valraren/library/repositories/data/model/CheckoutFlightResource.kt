/*
 * Describes one flight leg at checkout, where every field is nullable and defaults to null.
 */
package pl.valraren.library.repositories.data.model

/**
 * The four airport coordinate fields are var, unlike the rest, so they can be filled in after
 * construction; the generated equals and hashCode compare the links array by reference, not by its
 * contents.
 */
data class CheckoutFlightResource(
    val arrivalAirport: String? = null,
    val arrivalCode: String? = null,
    val arrivalDateTime: String? = null,
    val carrierCode: String? = null,
    val carrierName: String? = null,
    val departureAirport: String? = null,
    val departureCode: String? = null,
    val departureDateTime: String? = null,
    val flightClass: String? = null,
    val flightDuration: String? = null,
    val flightNumber: String? = null,
    val links: Array<LinkResource>? = null,
    var departureAirportLatitude: String? = null,
    var departureAirportLongitude: String? = null,
    var arrivalAirportLatitude: String? = null,
    var arrivalAirportLongitude: String? = null
)
