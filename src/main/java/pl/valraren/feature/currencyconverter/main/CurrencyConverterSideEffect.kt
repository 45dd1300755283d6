package pl.valraren.feature.currencyconverter.main

import pl.valraren.feature.currencyconverter.main.model.OutdatedTable

/**
 * One-off events of the converter screen.
 */
sealed class CurrencyConverterSideEffect {
    /**
     * The rates come from the local copy; the screen tells which tables, of which dates, it shows.
     */
    data class OfflineModeLaunched(val outdatedTables: List<OutdatedTable>) : CurrencyConverterSideEffect()
}
