/*
 * Stores the selected market type in preferences under one key, as its enum ordinal, and reads it
 * back as a MarketType, as its lowercase name or as its mapped MarketCurrency. Every read goes
 * through getMarketType, so until saveMarketType has run, each getter throws
 * MarketTypeNotFoundException.
 */
package pl.valraren.library.repositories.data.datasource.market

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.preferences.Key
import pl.valraren.library.preferences.Preferences2
import pl.valraren.library.preferences.to
import pl.valraren.library.repositories.data.exception.MarketTypeNotFoundException
import pl.valraren.library.repositories.data.mapper.market.toMarketCurrency
import pl.valraren.library.repositories.domain.model.market.MarketCurrency
import pl.valraren.library.repositories.domain.model.market.MarketType

@Singleton
internal class MarketPreferencesDataSource @Inject constructor(
    private val preferences: Preferences2
) {

    // The market type is stored as its enum ordinal.
    private suspend fun getMarketTypeOrdinal() = preferences.get(Key(Int::class, KEY_MARKET_TYPE))

    suspend fun getMarketCurrency(): MarketCurrency = getMarketType().toMarketCurrency()

    suspend fun getMarketType(): MarketType {
        // The stored ordinal is used directly as an index into the declared enum values, so an
        // ordinal of 2 gives the third MarketType. Reordering the enum therefore changes what
        // already saved values mean.
        return getMarketTypeOrdinal()?.let { MarketType.values()[it] } ?: throw MarketTypeNotFoundException()
    }

    suspend fun getMarketTypeName() = getMarketType().name.lowercase()

    suspend fun saveMarketType(marketType: MarketType) {
        preferences.put(to(KEY_MARKET_TYPE, marketType.ordinal))
    }

    companion object {
        private const val KEY_MARKET_TYPE = "KEY_MARKET_TYPE"
    }
}
