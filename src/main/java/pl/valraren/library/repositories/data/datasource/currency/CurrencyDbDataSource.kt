/*
 * Stores and loads exchange rates in the local database through the DAO, mapping each rate between
 * its entity and domain forms.
 */
package pl.valraren.library.repositories.data.datasource.currency

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.database.currency.dao.ExchangeRatesDao
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.mapper.toEntity
import pl.valraren.library.repositories.domain.model.currency.CurrencyRates
import pl.valraren.library.repositories.domain.model.currency.ExchangeRate

@Singleton
class CurrencyDbDataSource @Inject constructor(
    private val exchangeRatesDao: ExchangeRatesDao
) {
    suspend fun getExchangeRates(): List<ExchangeRate> {
        return exchangeRatesDao.getExchangeRatesEntities().map { it.toDomain() }
    }

    fun saveExchangeRates(currencyRates: CurrencyRates) {
        // Each rate gets its own insert call, so an empty rate list writes nothing; how a repeated
        // rate is handled is up to the DAO's insert.
        currencyRates.exchangeRates.forEach {
            exchangeRatesDao.insert(it.toEntity())
        }
    }
}
