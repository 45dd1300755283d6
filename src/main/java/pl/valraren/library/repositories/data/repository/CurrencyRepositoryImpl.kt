/*
 * Serves currency exchange rates from the remote source, stores them locally, and falls back to
 * the stored copy when the remote path fails. A successful fetch writes the rates to the database
 * source and fills the default source and target currencies in preferences only where none is
 * stored yet. The returned defaults are always read back from preferences. The two setters write
 * straight to preferences and touch nothing else.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject

import pl.valraren.library.repositories.CurrencyRepository
import pl.valraren.library.repositories.data.datasource.currency.CurrencyDbDataSource
import pl.valraren.library.repositories.data.datasource.currency.CurrencyPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.currency.CurrencyRemoteDataSource
import pl.valraren.library.repositories.domain.model.currency.CurrencyRates

internal class CurrencyRepositoryImpl @Inject constructor(
    private val currencyRemoteDataSource: CurrencyRemoteDataSource,
    private val currencyPreferencesDataSource: CurrencyPreferencesDataSource,
    private val currencyDbDataSource: CurrencyDbDataSource,
) : CurrencyRepository {
    /**
     * The fallback result is marked isLegacyData = true, which the remote path never sets. It is
     * built from whatever the database and preferences hold at that moment.
     */
    private suspend fun getLocalResult(): CurrencyRates =
        CurrencyRates(
            isLegacyData = true,
            defaultSourceCurrency = currencyPreferencesDataSource.getDefaultSourceCurrency(),
            defaultTargetCurrency = currencyPreferencesDataSource.getDefaultTargetCurrency(),
            exchangeRates = currencyDbDataSource.getExchangeRates()
        )

    private suspend fun saveCurrencyRates(currencyRates: CurrencyRates) {
        currencyDbDataSource.saveExchangeRates(currencyRates)
        with(currencyPreferencesDataSource) {
            // Only an empty preference is replaced, so a currency already chosen through
            // setDefaultSourceCurrency survives every refresh. For example, a stored "" takes the
            // remote default, while a stored value stays as it is.
            if (getDefaultSourceCurrency().isEmpty()) {
                saveDefaultSourceCurrency(currencyRates.defaultSourceCurrency)
            }
            if (getDefaultTargetCurrency().isEmpty()) {
                saveDefaultTargetCurrency(currencyRates.defaultTargetCurrency)
            }
        }
    }

    override suspend fun getCurrencyRates() =
        runCatching {
            currencyRemoteDataSource.getCurrencyRates()
                .also { saveCurrencyRates(it) }
                .run {
                    // The defaults are re-read from preferences after saving, not taken from the
                    // remote response, so stored choices win over remote ones.
                    CurrencyRates(
                        defaultSourceCurrency = currencyPreferencesDataSource.getDefaultSourceCurrency(),
                        defaultTargetCurrency = currencyPreferencesDataSource.getDefaultTargetCurrency(),
                        exchangeRates = exchangeRates
                    )
                }
        }.getOrElse { getLocalResult() }

    override suspend fun setDefaultSourceCurrency(defaultSourceCurrency: String) {
        currencyPreferencesDataSource.saveDefaultSourceCurrency(defaultSourceCurrency)
    }

    override suspend fun setDefaultTargetCurrency(defaultTargetCurrency: String) {
        currencyPreferencesDataSource.saveDefaultTargetCurrency(defaultTargetCurrency)
    }
}
