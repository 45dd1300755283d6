/*
 * These are the user actions the picker handles: leaving, or picking a value by id.
 */
package pl.valraren.feature.checkout.picker

sealed class SingleChoicePickerIntent {

    data object NavigateUpPressed : SingleChoicePickerIntent()

    data class ValuePicked(val id: String) : SingleChoicePickerIntent()
}
