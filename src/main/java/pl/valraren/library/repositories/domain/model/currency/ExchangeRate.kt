/*
 * One rate record; every field is a string except the Float rate.
 */
package pl.valraren.library.repositories.domain.model.currency

data class ExchangeRate(
    val mainCurrency: String,
    val effectiveDate: String,
    val currencyCode: String,
    val rate: Float,
    val currencyName: String,
    val table: String,
    val source: String
)
