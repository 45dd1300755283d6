package pl.valraren.feature.currencyconverter.model

/**
 * The two amount cards of the converter: the amount converted from and the one converted to.
 */
enum class CurrencyConverterCardType {
    FROM, TO
}
