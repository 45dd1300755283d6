/*
 * Lists the two ways out of currency selection: going back with no choice, or going back carrying
 * the chosen code and its card type.
 */
package pl.valraren.feature.currencyconverter.currencyselection.navigation

import pl.valraren.feature.currencyconverter.model.CurrencyConverterCardType

internal sealed class CurrencySelectionDirection {

    object NavigateUp : CurrencySelectionDirection()

    data class NavigateUpWithSelectedResult(val currencyCardType: CurrencyConverterCardType,
                                            val selectedCurrencyCode: String) : CurrencySelectionDirection()
}
