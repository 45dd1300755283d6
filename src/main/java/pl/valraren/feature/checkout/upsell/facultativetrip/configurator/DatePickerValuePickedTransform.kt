/*
 * Applies a picked date to the form: the date field shows the view model's selected date, the
 * ticket option field appears empty, and every later field is hidden and cleared.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

internal class DatePickerValuePickedTransform(private val viewModel: FacultativeTripConfiguratorViewModel) : (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    /**
     * The loading flags are cleared in the same step, so the form is shown again even if a loading
     * screen was up; earlier product lists are kept as they were.
     */
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState = prev.copy(
        uiModel = prev.uiModel.copy(
            dateValue = viewModel.tripConfiguratorMapper.mapToSimpleDayMonthYearDate(viewModel.selectedDate),
            isTicketOptionVisible = true,
            ticketOptionValue = "",
            isHourVisible = false,
            hourValue = "",
            isLanguageVisible = false,
            languageValue = "",
            areTicketsSteppersVisible = false,
        ),
        isScreenStateVisible = false,
        isLoading = false
    )
}
