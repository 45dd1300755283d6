/*
 * The picker's two exits: plain back navigation, or back navigation carrying the filter code and
 * chosen value codes.
 */
package pl.valraren.feature.offers.filter.multiplechoice.navigation

sealed class FilterMultipleChoicePickerDirection {

    data object NavigateUp : FilterMultipleChoicePickerDirection()

    data class NavigateUpWithResult(
        val filterCode: String,
        val filterValuesCodes: List<String>
    ) : FilterMultipleChoicePickerDirection()
}
