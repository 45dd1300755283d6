/*
 * Pairs a market type with a full name and description text.
 */
package pl.valraren.library.repositories.domain.model.market

data class Market(
    val marketType: MarketType,
    val fullName: String,
    val description: String
)
