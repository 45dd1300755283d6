/*
 * Applies a picked hour slot: the hour field shows the slot's time, the language picker appears
 * empty, and the ticket steppers stay hidden until a language is picked.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule

internal class HourPickerValuePickedTransform(private val slot: FacultativeTripSchedule.FacultativeTripsScheduleGroup.FacultativeTripsScheduleGroupSlot) :
    (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    /**
     * The ticket option and hour fields are forced visible, while their earlier values, such as
     * ticketOptionValue, are kept from prev.
     */
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState = prev.copy(
        uiModel = prev.uiModel.copy(
            isTicketOptionVisible = true,
            isHourVisible = true,
            hourValue = slot.time,
            isLanguageVisible = true,
            languageValue = "",
            areTicketsSteppersVisible = false
        )
    )
}
