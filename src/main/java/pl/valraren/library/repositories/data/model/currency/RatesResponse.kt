/*
 * Bundles the default source and target currencies with a non-null list of ExchangeRateResponse
 * entries.
 */
package pl.valraren.library.repositories.data.model.currency

data class RatesResponse(
    val defaultSourceCurrency: String,
    val defaultTargetCurrency: String,
    val exchangeRates: List<ExchangeRateResponse>
)
