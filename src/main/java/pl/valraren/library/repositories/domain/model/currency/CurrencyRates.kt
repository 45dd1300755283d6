/*
 * Carries exchange rates plus default source and target codes; isLegacyData defaults to false.
 */
package pl.valraren.library.repositories.domain.model.currency

data class CurrencyRates(
    val isLegacyData: Boolean = false,
    val defaultSourceCurrency: String,
    val defaultTargetCurrency: String,
    val exchangeRates: List<ExchangeRate>
)
