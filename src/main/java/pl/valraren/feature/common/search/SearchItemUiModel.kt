/*
 * Holds one search item's label and subheading, tagged by Type, with selected defaulting to true.
 */
package pl.valraren.feature.common.search

data class SearchItemUiModel(
    val label: String = "",
    val subheading: String = "",
    val type: Type,
    val selected: Boolean = true
) {

    enum class Type {
        Airport,
        Destination,
        StayLength,
        Date,
        NumberOfParticipants
    }
}
