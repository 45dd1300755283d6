package pl.valraren.feature.currencyconverter.main

import androidx.annotation.StringRes

/**
 *  Represents View state of the currency converter screen
 */
data class CurrencyConverterViewState(
    var exchangeRateDate: String = "",
    var toExchangeRateSource: String = "",
    var exchangeRate: String = "",
    var fromCurrencyAmount: String = "",
    var toCurrencyAmount: String = "",
    val fromCurrencyLabel: String = "",
    val toCurrencyLabel: String = "",
    val isContentContainerVisible: Boolean = true,
    val isLoadingVisible: Boolean = false,
    val isErrorScreenVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val offlineModeBannerText: String = "",
    val isOfflineModeBannerVisible: Boolean = false,
    val allowConversionOnFromAmountChanged: Boolean = true,
    val allowConversionOnToAmountChanged: Boolean = true
)
