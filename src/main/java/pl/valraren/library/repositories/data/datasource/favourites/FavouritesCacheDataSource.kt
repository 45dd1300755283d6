/*
 * Holds the favourites list in an in-memory cache owned by this singleton, which is filled through
 * a loader that the caller supplies.
 */
package pl.valraren.library.repositories.data.datasource.favourites

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.offers.OfferDetails

@Singleton
class FavouritesCacheDataSource @Inject constructor() {

    private val cache: Cache<Unit, List<OfferDetails>> = InMemoryCache()

    /**
     * Unit is the only key, so every call reads or fills the same single entry, and clearCache
     * empties it for everyone.
     */
    suspend fun cacheOrGet(function: suspend () -> List<OfferDetails>): List<OfferDetails> {
        return cache.cacheOrGet(Unit, function)
    }

    fun clearCache() {
        cache.clear()
    }
}
