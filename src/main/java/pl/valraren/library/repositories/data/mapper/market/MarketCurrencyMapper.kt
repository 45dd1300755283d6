/*
 * Maps a market to its currency; with no else branch, a new MarketType stops compiling until it
 * gets a branch here.
 */
package pl.valraren.library.repositories.data.mapper.market

import pl.valraren.library.repositories.domain.model.market.MarketCurrency
import pl.valraren.library.repositories.domain.model.market.MarketType

fun MarketType.toMarketCurrency(): MarketCurrency = when (this) {
    MarketType.PL -> MarketCurrency.PLN
    MarketType.CZ -> MarketCurrency.CZK
}
