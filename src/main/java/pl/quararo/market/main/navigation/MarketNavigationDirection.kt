/*
 * Navigation events MarketNavigation handles: close with Cancel, close with Success, or open
 * market selection.
 */
package pl.quararo.market.main.navigation

internal sealed class MarketNavigationDirection {
    data object CloseFlow : MarketNavigationDirection()

    data object CloseFlowWithMarketSelected : MarketNavigationDirection()

    data object ToMarketSelection : MarketNavigationDirection()
}
