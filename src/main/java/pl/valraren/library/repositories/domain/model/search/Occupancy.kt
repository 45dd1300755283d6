/*
 * Immutable search occupancy: adult count, children's birth dates kept as strings, and a
 * separately stored participant count.
 */
package pl.valraren.library.repositories.domain.model.search

data class Occupancy(
    val adultsCount: Int,
    val childrenBirthDates: List<String>,
    val participantsCount: Int,
)
