/*
 * Applies a picked ticket option group: its name fills the ticket option field, the hour picker
 * appears empty, and the language picker and ticket steppers are hidden and cleared.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule

internal class TicketOptionsPickerValuePickedTransform(
    private val group: FacultativeTripSchedule.FacultativeTripsScheduleGroup
) : (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    /**
     * The date value is not touched, so the date picked earlier stays on screen.
     */
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState = prev.copy(
        uiModel = prev.uiModel.copy(
            isTicketOptionVisible = true,
            ticketOptionValue = group.name,
            isHourVisible = true,
            hourValue = "",
            isLanguageVisible = false,
            languageValue = "",
            areTicketsSteppersVisible = false
        )
    )
}
