/*
 * Resets the form to its empty start: the date is cleared, every later field is hidden and
 * blanked, and the loading flags are turned off. Product lists and the formatted total are left as
 * they were.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

internal data object ShowDataEmptyFormTransform : (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState =
        prev.copy(
            uiModel = prev.uiModel.copy(
                dateValue = "",
                isTicketOptionVisible = false,
                ticketOptionValue = "",
                isHourVisible = false,
                hourValue = "",
                isLanguageVisible = false,
                languageValue = "",
                areTicketsSteppersVisible = false
            ),
            isScreenStateVisible = false,
            isLoading = false
        )
}
