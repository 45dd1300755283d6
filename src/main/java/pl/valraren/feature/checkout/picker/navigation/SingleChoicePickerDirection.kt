/*
 * Ways to leave the picker: return the chosen id with its picker type, or just close.
 */
package pl.valraren.feature.checkout.picker.navigation

sealed class SingleChoicePickerDirection {
    data class NavigateUpWithResult(val selectedId: String, val pickerType: SingleChoicePickerType) : SingleChoicePickerDirection()
    data object NavigateUp : SingleChoicePickerDirection()
}
