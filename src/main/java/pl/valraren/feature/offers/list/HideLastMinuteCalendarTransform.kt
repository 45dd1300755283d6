/*
 * Copies the view state with the last-minute calendar hidden and its item list emptied.
 */
package pl.valraren.feature.offers.list

internal object HideLastMinuteCalendarTransform : StateTransform {
    override fun invoke(state: OffersListViewState) = state.copy(
        isLastMinuteCalendarVisible = false,
        lastMinuteItems = emptyList()
    )
}
