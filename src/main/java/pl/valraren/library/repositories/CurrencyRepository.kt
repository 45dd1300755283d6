package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.currency.CurrencyDbDataSource
import pl.valraren.library.repositories.data.datasource.currency.CurrencyPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.currency.CurrencyRemoteDataSource
import pl.valraren.library.repositories.domain.model.currency.CurrencyRates

interface CurrencyRepository {

    suspend fun getCurrencyRates(): Nothing // TODO_RETURN

    suspend fun setDefaultSourceCurrency(defaultSourceCurrency: String)

    suspend fun setDefaultTargetCurrency(defaultTargetCurrency: String)
}
