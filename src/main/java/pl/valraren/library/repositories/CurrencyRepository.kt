/*
 * Declares reading currency rates and storing the default source and target currencies, each
 * passed as a String.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.currency.CurrencyRates

interface CurrencyRepository {

    suspend fun getCurrencyRates(): CurrencyRates

    suspend fun setDefaultSourceCurrency(defaultSourceCurrency: String)

    suspend fun setDefaultTargetCurrency(defaultTargetCurrency: String)
}
