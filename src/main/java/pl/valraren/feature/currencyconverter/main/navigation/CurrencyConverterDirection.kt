/*
 * Closed set of navigation events for the converter screen: going up, or opening currency
 * selection for one card type with the currency code being converted.
 */
package pl.valraren.feature.currencyconverter.main.navigation

import pl.valraren.feature.currencyconverter.model.CurrencyConverterCardType

sealed class CurrencyConverterDirection {
    object NavigateUp : CurrencyConverterDirection()
    data class ToCurrencySelection(
        val currencyCardType: CurrencyConverterCardType,
        val convertingCurrencyCode: String
    ) : CurrencyConverterDirection()
}
