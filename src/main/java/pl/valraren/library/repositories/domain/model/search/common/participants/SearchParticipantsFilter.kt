/*
 * Immutable value holder for an adults-and-children picker: per-group bounds, default and selected
 * counts, overall caps, and occupancies.
 */
package pl.valraren.library.repositories.domain.model.search.common.participants

/**
 * As a data class, its equality and copy cover every listed property, including the occupancies
 * list.
 */
data class SearchParticipantsFilter(
    val adultsMaxValue: Int,
    val adultsMinValue: Int,
    val adultsDefaultValue: Int,
    val adultsSelectedValue: Int,
    val childrenMaxValue: Int,
    val childrenMinValue: Int,
    val childrenDefaultValue: Int,
    val childrenSelectedValue: Int,
    val maxPersons: Int,
    val maxChildrenPerAdultInRoom: Int,
    val occupancies: List<SearchParticipantsFilterOccupancy>
)
