/*
 * Copies the view state with the given last-minute items and the calendar marked visible;
 * HideLastMinuteCalendarTransform undoes both.
 */
package pl.valraren.feature.offers.list

import pl.valraren.feature.offers.list.model.LastMinuteItemUiModel

internal data class ShowLastMinuteCalendarTransform(
    private val uiItems: List<LastMinuteItemUiModel>
) : StateTransform {
    override fun invoke(state: OffersListViewState) =
        state.copy(
            lastMinuteItems = uiItems,
            isLastMinuteCalendarVisible = true
        )
}
