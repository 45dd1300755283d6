/*
 * Fetches the current currency rates from the remote currency API and maps the response to
 * CurrencyRates; any exception from the call reaches the caller.
 */
package pl.valraren.library.repositories.data.datasource.currency

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.CurrencyApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.domain.model.currency.CurrencyRates

@Singleton
class CurrencyRemoteDataSource @Inject constructor(
    private val currencyApi: CurrencyApi
) {
    suspend fun getCurrencyRates(): CurrencyRates {
        return currencyApi.getRates().toDomain()
    }
}
