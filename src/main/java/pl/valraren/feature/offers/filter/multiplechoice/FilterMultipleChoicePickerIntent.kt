/*
 * Lists the user actions the multiple-choice picker screen emits: one for each button, plus a
 * checkbox toggle that carries the value code and its new state.
 */
package pl.valraren.feature.offers.filter.multiplechoice

sealed class FilterMultipleChoicePickerIntent {
    data object NavigateUpPressed : FilterMultipleChoicePickerIntent()
    data object ClearPressed : FilterMultipleChoicePickerIntent()
    data class FilterValueChecked(
        val code: String,
        val isChecked: Boolean,
    ) : FilterMultipleChoicePickerIntent()

    data object SavePressed : FilterMultipleChoicePickerIntent()
}
