/*
 * Carries the chosen currency code and card type back on up navigation, and is parcelable so it
 * can pass as a result.
 */
package pl.valraren.feature.currencyconverter.currencyselection.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.feature.currencyconverter.model.CurrencyConverterCardType

@Parcelize
internal data class CurrencySelectionNavigationResult(
    val currencyCardType: CurrencyConverterCardType,
    val selectedCurrencyCode: String
) : Parcelable
