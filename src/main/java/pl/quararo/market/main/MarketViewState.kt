/*
 * Immutable screen state whose defaults describe the SELECT step before any market is chosen.
 */
package pl.quararo.market.main

import pl.quararo.market.main.model.MarketActionType

internal data class MarketViewState(
    val marketActionType: MarketActionType = MarketActionType.SELECT,
    val marketSelectionButtonLabel: String = "",
    val isMarketSelectionButtonVisible: Boolean = false,
    val marketCtaButtonLabel: String = "",
)
