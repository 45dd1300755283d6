/*
 * Completes the form once a language is picked: every field is shown, the ticket steppers appear,
 * and the products are rebuilt from the slot in the view model's current display currency.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule

internal class LanguagePickerValuePickedTransform(
    private val slot: FacultativeTripSchedule.FacultativeTripsScheduleGroup.FacultativeTripsScheduleGroupSlot,
    private val viewModel: FacultativeTripConfiguratorViewModel,
    private val id: String
) : (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    /**
     * id is matched against each language code in the slot; if none matches, the language field
     * shows an empty string, but the steppers and products are still shown.
     */
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState = prev.copy(
        uiModel = prev.uiModel.copy(
            isTicketOptionVisible = true,
            isHourVisible = true,
            isLanguageVisible = true,
            languageValue = slot.languages.find { it.code == id }?.name ?: "",
            areTicketsSteppersVisible = true,
            facultativeTripProducts = viewModel.tripConfiguratorMapper.mapToFacultativeTripProductsUiModels(slot.products, viewModel.currencyDisplayValue),
        )
    )
}
