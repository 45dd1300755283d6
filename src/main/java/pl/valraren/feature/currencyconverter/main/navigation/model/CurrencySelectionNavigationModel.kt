/*
 * Carries the card type and currency code to the selection dialog as one navigation argument, with
 * @Parcelize generating its Parcelable code.
 */
package pl.valraren.feature.currencyconverter.main.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.feature.currencyconverter.model.CurrencyConverterCardType

@Parcelize
data class CurrencySelectionNavigationModel(
    val currencyCardType: CurrencyConverterCardType,
    val convertingCurrencyCode: String
) : Parcelable
