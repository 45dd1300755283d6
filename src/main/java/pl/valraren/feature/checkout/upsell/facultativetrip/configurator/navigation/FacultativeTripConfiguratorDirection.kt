/*
 * Destinations the facultative trip configurator can request. The three objects carry no data,
 * while ToSingleChoicePicker carries the heading, models and type that
 * FacultativeTripConfiguratorNavigation passes on to the picker screen.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator.navigation

import pl.valraren.feature.checkout.picker.model.SingleChoicePickerModel
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType

sealed class FacultativeTripConfiguratorDirection {

    data object NavigateUp : FacultativeTripConfiguratorDirection()

    data object NavigateToFacultativeTripList : FacultativeTripConfiguratorDirection()

    data object FinishCheckoutProcess : FacultativeTripConfiguratorDirection()

    data class ToSingleChoicePicker(
        val heading: String,
        val pickerModels: List<SingleChoicePickerModel>,
        val type: SingleChoicePickerType
    ) : FacultativeTripConfiguratorDirection()
}
