/*
 * Records whether one travel class, given by code and name, is available.
 */
package pl.valraren.library.repositories.domain.model.offers

data class FlightClassAvailability(
    val available: Boolean,
    val travelClassTypeCode: String,
    val travelClassTypeName: String
)
