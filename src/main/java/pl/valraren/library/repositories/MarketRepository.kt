/*
 * Declares the list of markets, read without suspending, and the selected market type, which is
 * saved and read back. It also gives the currency of the selected market.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.market.Market
import pl.valraren.library.repositories.domain.model.market.MarketCurrency
import pl.valraren.library.repositories.domain.model.market.MarketType

interface MarketRepository {

    fun getMarkets(): List<Market>

    suspend fun getSelectedMarketCurrency(): MarketCurrency

    suspend fun getSelectedMarketType(): MarketType

    suspend fun saveSelectedMarketType(market: MarketType)
}
