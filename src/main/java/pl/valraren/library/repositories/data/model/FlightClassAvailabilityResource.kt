/*
 * Deprecated record telling whether one travel class, identified by code and name, is available.
 */
package pl.valraren.library.repositories.data.model

@Deprecated("See  FlightClassAvailabilityResponse")
data class FlightClassAvailabilityResource(
        val available: Boolean,
        val travelClassTypeCode: String,
        val travelClassTypeName: String
)
