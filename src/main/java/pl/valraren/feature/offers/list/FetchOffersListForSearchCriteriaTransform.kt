/*
 * Copies the view state with the calendar hidden but its items left in place.
 */
package pl.valraren.feature.offers.list

internal object FetchOffersListForSearchCriteriaTransform : StateTransform {
    override fun invoke(state: OffersListViewState) =
        state.copy(
            isLastMinuteCalendarVisible = false
        )
}
