/*
 * Immutable screen state whose market list starts empty until loaded.
 */
package pl.quararo.market.selection

import pl.quararo.market.selection.model.MarketListItemUiModel

data class MarketSelectionViewState(
    val markets: List<MarketListItemUiModel> = emptyList(),
)
