/*
 * Describes one end of a flight; every field is a nullable string.
 */
package pl.valraren.library.repositories.data.model

data class CharterFlightPointResponse(
    val airportCode: String? = null,

    val airportName: String? = null,

    val date: String? = null,

    val dayOfWeek: String? = null,

    val time: String? = null,
)
