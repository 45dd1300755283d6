/*
 * User actions on the selection screen: picking a market by id, or navigating up.
 */
package pl.quararo.market.selection

sealed class MarketSelectionIntent {
    data class MarketSelected(val marketId: Int) : MarketSelectionIntent()

    data object NavigateUpPressed : MarketSelectionIntent()
}
