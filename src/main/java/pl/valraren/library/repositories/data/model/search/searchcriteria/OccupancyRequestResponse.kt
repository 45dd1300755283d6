/*
 * Carries search occupancy with child birth dates as plain strings; both optional fields default
 * to null.
 */
package pl.valraren.library.repositories.data.model.search.searchcriteria

data class OccupancyRequestResponse(
    val adultsCount: Int,
    val childrenBirthDates: List<String>? = null,
    val participantsCount: Int? = null,
)
