/*
 * User actions on the market screen, modelled as a closed set of intents.
 */
package pl.quararo.market.main

internal sealed class MarketIntent {
    data class MarketSelected(
        val marketTypeOrdinal: Int,
    ) : MarketIntent()

    data object SelectPressed : MarketIntent()
    data object MarketCtaPressed : MarketIntent()
    data object NavigateUpPressed : MarketIntent()
}
