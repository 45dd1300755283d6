/*
 * Carries one reservation's airport security tax form data: plain strings plus an
 * AirportSecurityTax value.
 */
package pl.valraren.library.repositories.domain.model.airportsecuritytax

/**
 * startDate is a String, so no date format is checked here.
 */
data class AirportSecurityTaxFormModel(
    val reservationNumber: String,
    val hotelName: String,
    val startDate: String,
    val arrivalAirport: String,
    val arrivalAirportCode: String,
    val airportSecurityTax: AirportSecurityTax,
    val destinationName: String,
    val formSentMessage: String,
    val formNotSentMessage: String,
)
