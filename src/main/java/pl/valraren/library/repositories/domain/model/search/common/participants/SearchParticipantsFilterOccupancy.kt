/*
 * Pairs an adult count with children's birth dates, held as plain strings.
 */
package pl.valraren.library.repositories.domain.model.search.common.participants

data class SearchParticipantsFilterOccupancy(
    val adultsCount: Int,
    val childrenBirthDatesIso: List<String>
)
