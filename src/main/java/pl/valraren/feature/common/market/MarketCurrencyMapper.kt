/*
 * Maps a market currency to its display symbol, for example PLN to "zł".
 */
package pl.valraren.feature.common.market

import javax.inject.Inject

import pl.valraren.library.repositories.domain.model.market.MarketCurrency

class MarketCurrencyMapper @Inject constructor() {

    fun mapToDisplayValue(currency: MarketCurrency): String {
        // With no else branch, a new MarketCurrency value won't compile until it gets a symbol
        // here.
        return when (currency) {
            MarketCurrency.PLN -> PLN_DISPLAY_VALUE
            MarketCurrency.CZK -> CZK_DISPLAY_VALUE
        }
    }

    companion object {
        private const val PLN_DISPLAY_VALUE = "zł"
        private const val CZK_DISPLAY_VALUE = "Kč"
    }
}
