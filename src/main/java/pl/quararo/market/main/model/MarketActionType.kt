package pl.quararo.market.main.model

/**
 * What the market screen's call-to-action does: open the market selection, or start with the
 * selected market.
 */
internal enum class MarketActionType {
    SELECT,
    START,
}
