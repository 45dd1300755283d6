package pl.valraren.feature.offers.filter.singlechoice.navigation

/** Definition of navigation directions for filter single choice screen. */
sealed class FilterSingleChoicePickerDirection {
    /** Navigate back to the previous screen. */
    data object NavigateUp : FilterSingleChoicePickerDirection()

    /** Navigate back to the previous screen with result of a changed filter. */
    data class NavigateUpWithResult(val filterCode: String, val filterValueCode: String) :
        FilterSingleChoicePickerDirection()
}
