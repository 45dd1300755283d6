/*
 * Defines the closed set of user actions for the facultative trip configurator, so a when over
 * them can be exhaustive; actions that carry no data are data objects.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType

internal sealed class FacultativeTripConfiguratorIntent {

    data object NavigateUpPressed : FacultativeTripConfiguratorIntent()

    data object SessionExpiredDialogDismissed : FacultativeTripConfiguratorIntent()

    /**
     * No range check is made here; count is passed on exactly as given.
     */
    data class ProductParticipantsChanged(
        val productId: String,
        val count: Int,
    ) : FacultativeTripConfiguratorIntent()

    data object DateTextFieldPressed : FacultativeTripConfiguratorIntent()

    data object HourTextFieldPressed : FacultativeTripConfiguratorIntent()

    data object LanguageTextFieldPressed : FacultativeTripConfiguratorIntent()

    data object TicketOptionsTextFieldPressed : FacultativeTripConfiguratorIntent()

    /**
     * The id only has meaning together with pickerType, which tells which picker produced it.
     */
    data class PickerValuePicked(val id: String, val pickerType: SingleChoicePickerType) : FacultativeTripConfiguratorIntent()

    data object SaveButtonPressed : FacultativeTripConfiguratorIntent()
}
