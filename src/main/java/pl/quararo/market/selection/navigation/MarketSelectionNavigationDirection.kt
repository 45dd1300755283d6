/*
 * Closed set of exits from market selection: plain back, or back carrying a market type ordinal.
 */
package pl.quararo.market.selection.navigation

sealed class MarketSelectionNavigationDirection {

    object NavigateUp : MarketSelectionNavigationDirection()

    data class NavigateUpWithResult(val marketTypeOrdinal: Int) : MarketSelectionNavigationDirection()
}
