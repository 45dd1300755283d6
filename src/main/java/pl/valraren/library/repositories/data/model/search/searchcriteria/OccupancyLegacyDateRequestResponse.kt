/*
 * Carries search occupancy: a required adult count, optional child birth dates as LegacyLocalDate
 * values, and an optional participant count, both defaulting to null.
 */
package pl.valraren.library.repositories.data.model.search.searchcriteria

import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

data class OccupancyLegacyDateRequestResponse(
    val adultsCount: Int,
    val childrenBirthDates: List<LegacyLocalDate>? = null,
    val participantsCount: Int? = null,
)
