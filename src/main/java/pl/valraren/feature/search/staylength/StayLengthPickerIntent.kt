/*
 * Enumerates the user actions the stay length picker screen reports: back, confirm, choosing an
 * option by id, and stepper count changes.
 */
package pl.valraren.feature.search.staylength

sealed class StayLengthPickerIntent {
    data object NavigateUpPressed : StayLengthPickerIntent()
    data object SelectPressed : StayLengthPickerIntent()
    data class StayLengthSelected(val id: Int) : StayLengthPickerIntent()
    data class StepperPressed(val id: Int, val count: Int) : StayLengthPickerIntent()
}
