/*
 * Pairs departure and arrival points with a duration string; any may be null.
 */
package pl.valraren.library.repositories.data.model

data class CharterFlightResponse(
    val arrival: CharterFlightPointResponse? = null,

    val departure: CharterFlightPointResponse? = null,

    val flightDuration: String? = null,
)
