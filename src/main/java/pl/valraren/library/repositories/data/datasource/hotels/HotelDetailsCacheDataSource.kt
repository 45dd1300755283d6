/*
 * Keeps hotel details in one in-memory cache keyed by hotel code and passes the caller's suspend
 * loader through to it.
 */
package pl.valraren.library.repositories.data.datasource.hotels

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails

@Singleton
internal class HotelDetailsCacheDataSource @Inject constructor() {

    /**
     * The key is only the hotel code, so one entry serves every caller asking for that code.
     */
    private val cache: Cache<String, HotelDetails> = InMemoryCache()

    suspend fun cacheOrGet(hotelCode: String, body: suspend () -> HotelDetails) =
        cache.cacheOrGet(hotelCode, body)
}
