/*
 * Turns picker entries into display models, one per entry in the same order; an empty list gives
 * an empty list.
 */
package pl.valraren.feature.checkout.picker.mapper

import pl.valraren.feature.checkout.picker.model.SingleChoicePickerModel
import pl.valraren.feature.checkout.picker.model.SingleChoicePickerUiModel
import javax.inject.Inject

class SingleChoicePickerMapper @Inject constructor() {
    fun mapToSingleChoicePickerUiModels(
        pickerValues: List<SingleChoicePickerModel>
    ): List<SingleChoicePickerUiModel> =
        pickerValues.map {
            // The entry's value becomes the label, and the id passes through unchanged.
            SingleChoicePickerUiModel(
                id = it.id,
                label = it.value
            )
        }
}
