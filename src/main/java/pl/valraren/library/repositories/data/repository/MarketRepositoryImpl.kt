/*
 * Implements MarketRepository over two sources: a static list of all markets and a preferences
 * store for the user's selection. Listing markets is synchronous, while reading and saving the
 * selection are suspend calls. Saving a market type is the only write this repository makes.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.MarketRepository
import pl.valraren.library.repositories.data.datasource.market.MarketPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.market.MarketStaticDataSource
import pl.valraren.library.repositories.domain.model.market.Market
import pl.valraren.library.repositories.domain.model.market.MarketCurrency
import pl.valraren.library.repositories.domain.model.market.MarketType

internal class MarketRepositoryImpl @Inject constructor(
    private val marketStaticDataSource: MarketStaticDataSource,
    private val marketPreferencesDataSource: MarketPreferencesDataSource
) : MarketRepository {

    override fun getMarkets(): List<Market> {
        // The list comes from the static source and does not depend on the saved selection.
        return marketStaticDataSource.getMarkets()
    }

    override suspend fun getSelectedMarketCurrency(): MarketCurrency {
        // Currency and type are read separately, so nothing here checks that they belong to the
        // same market.
        return marketPreferencesDataSource.getMarketCurrency()
    }

    override suspend fun getSelectedMarketType(): MarketType {
        return marketPreferencesDataSource.getMarketType()
    }

    override suspend fun saveSelectedMarketType(market: MarketType) {
        marketPreferencesDataSource.saveMarketType(market)
    }
}
