/*
 * User actions a single-choice filter picker emits: picking a value by its code, confirming, or
 * navigating up.
 */
package pl.valraren.feature.offers.filter.singlechoice

sealed class FilterSingleChoicePickerIntent {
    data class FilterValueSelected(val code: String) : FilterSingleChoicePickerIntent()
    data object SelectPressed : FilterSingleChoicePickerIntent()
    data object NavigateUpPressed : FilterSingleChoicePickerIntent()
}
