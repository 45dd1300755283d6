/*
 * Sends a picked value to the view model handler for its picker type, passing the picked id
 * through unchanged; each of the four handled types maps to one suspend handler.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType

internal class PickerValuePickedAction(
    private val type: SingleChoicePickerType,
    private val viewModel: FacultativeTripConfiguratorViewModel,
    private val id: String
) {

    suspend operator fun invoke() {
        when (type) {
            SingleChoicePickerType.DATE -> {
                viewModel.onDatePickerValuePicked(id)
            }
            SingleChoicePickerType.TICKET_OPTIONS -> {
                viewModel.onTicketOptionsPickerValuePicked(id)
            }
            SingleChoicePickerType.HOUR -> {
                viewModel.onHourPickerValuePicked(id)
            }
            SingleChoicePickerType.LANGUAGE -> {
                viewModel.onLanguagePickerValuePicked(id)
            }
            else -> {
                // Any other SingleChoicePickerType throws, so a new picker on this screen needs
                // its own branch here.
                throw IllegalStateException("Unsupported picker type: $type")
            }
        }
    }
}
