package pl.valraren.library.repositories.data.datasource.market

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.domain.model.market.Market
import pl.valraren.library.repositories.domain.model.market.MarketType

/**
 * The markets the app serves, in the order the market picker lists them.
 */
@Singleton
class MarketStaticDataSource @Inject constructor() {

    fun getMarkets(): List<Market> = listOf(
        Market(MarketType.PL, "Polska", "Ceny w PLN"),
        Market(MarketType.CZ, "Česko", "Ceny v CZK"),
    )
}
