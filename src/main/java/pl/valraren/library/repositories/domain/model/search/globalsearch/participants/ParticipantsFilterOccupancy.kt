/*
 * Pairs an adult count with children's birth dates, which are held as plain strings.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.participants

data class ParticipantsFilterOccupancy(
    val adultsCount: Int,
    val childrenBirthDatesIso: List<String>
)
