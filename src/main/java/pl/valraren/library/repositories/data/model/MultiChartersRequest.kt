/*
 * Carries charter search criteria: adult count, children's birth dates, airport code lists, an
 * optional date window and duration bounds.
 */
package pl.valraren.library.repositories.data.model

data class MultiChartersRequest(
        val adultsCt: Int,
        val arrivalAirportCodes: List<String>,
        val childrenBirthDates: List<String>,
        val dateFrom: String?,
        val dateTo: String?,
        val departureAirportCodes: List<String>,
        val durationFrom: Int,
        val durationTo: Int
)
