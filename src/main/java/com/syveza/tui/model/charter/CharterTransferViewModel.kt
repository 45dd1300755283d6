/*
 * Holds the display strings for one flight leg; the secondary constructor flattens a possibly null
 * flight response and carrier name into these fields, using an empty string for any missing value.
 */
package com.syveza.tui.model.charter

import pl.valraren.library.repositories.data.model.CharterFlightResponse

data class CharterTransferViewModel(
    val departureCity : String,
    val departureTime : String,
    val arrivalCity : String,
    val arrivalTime : String,
    val airlineName : String,
    val totalFlightDuration : String
    ) {
    constructor(flightInfo : CharterFlightResponse?, carrier : String? ): this(
        flightInfo?.departure?.airportCode ?: "",
        flightInfo?.departure?.time ?: "",
        flightInfo?.arrival?.airportCode ?: "",
        flightInfo?.arrival?.time ?: "",
        carrier ?: "",
        flightInfo?.flightDuration ?: ""
    )
}
