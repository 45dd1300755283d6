/*
 * Copies the view state with the given last-minute items and leaves the calendar's visibility flag
 * as it was.
 */
package pl.valraren.feature.offers.list

import pl.valraren.feature.offers.list.model.LastMinuteItemUiModel

internal data class FetchPricesForLastMinuteCalendarTransform(
    private val items: List<LastMinuteItemUiModel>
) : StateTransform {
    override fun invoke(state: OffersListViewState) =
        state.copy(
            lastMinuteItems = items
        )
}
