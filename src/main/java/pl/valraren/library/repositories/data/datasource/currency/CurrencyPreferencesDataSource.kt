/*
 * Persists the default source and target currency strings in Preferences2 under two fixed keys,
 * and reads them back as Strings.
 */
package pl.valraren.library.repositories.data.datasource.currency

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.preferences.Key
import pl.valraren.library.preferences.Preferences2
import pl.valraren.library.preferences.to

@Singleton
class CurrencyPreferencesDataSource @Inject constructor(
    private val preferences: Preferences2
) {

    // A missing value comes back as an empty string rather than null, so an unset default looks
    // the same as one saved as empty.
    suspend fun getDefaultSourceCurrency(): String =
        preferences.get(Key(String::class, KEY_DEFAULT_SOURCE_CURRENCY)) ?: ""

    suspend fun getDefaultTargetCurrency(): String =
        preferences.get(Key(String::class, KEY_DEFAULT_TARGET_CURRENCY)) ?: ""

    suspend fun saveDefaultSourceCurrency(defaultSourceCurrency: String) {
        // This writes under the same key constant that the matching getter reads, so renaming a
        // constant leaves values saved under the old key unread.
        preferences.put(KEY_DEFAULT_SOURCE_CURRENCY to defaultSourceCurrency)
    }

    suspend fun saveDefaultTargetCurrency(defaultTargetCurrency: String) {
        preferences.put(KEY_DEFAULT_TARGET_CURRENCY to defaultTargetCurrency)
    }

    companion object {
        private const val KEY_DEFAULT_SOURCE_CURRENCY = "KEY_DEFAULT_SOURCE_CURRENCY"
        private const val KEY_DEFAULT_TARGET_CURRENCY = "KEY_DEFAULT_TARGET_CURRENCY"
    }
}
