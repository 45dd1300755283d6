/*
 * Holds one rate entry with code, name, date, table and source; every field is required and
 * non-null.
 */
package pl.valraren.library.repositories.data.model.currency

data class ExchangeRateResponse(
    val mainCurrency: String,
    val effectiveDate: String,
    val currencyCode: String,
    val rate: Float,
    val currencyName: String,
    val table: String,
    val source: String
)
