/*
 * Immutable holder of min, max, default and selected adult and child counts with their labels,
 * plus person limits and a list of occupancy entries.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.participants

/**
 * As a data class, equals, hashCode and copy() cover all fourteen fields.
 */
data class ParticipantsFilter(
    val adultsMaxValue: Int,
    val adultsMinValue: Int,
    val adultsDefaultValue: Int,
    val adultsSelectedValue: Int,
    val adultsLabel: String,
    val childrenMaxValue: Int,
    val childrenMinValue: Int,
    val childrenDefaultValue: Int,
    val childrenSelectedValue: Int,
    val childrenLabel: String,
    val maxPersons: Int,
    val maxChildrenPerAdultInRoom: Int,
    val occupancyLabel: String,
    val occupancies: List<ParticipantsFilterOccupancy>
)
