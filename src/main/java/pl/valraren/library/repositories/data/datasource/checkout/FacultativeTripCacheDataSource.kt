/*
 * Holds facultative trips in an in-memory cache keyed by UUID, so each trip gets its own entry;
 * cache stores a trip directly, while cacheOrGet hands the same key and the loader to the cache's
 * own cacheOrGet.
 */
package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip

@Singleton
class FacultativeTripCacheDataSource @Inject constructor() {

    private val cache: Cache<String, FacultativeTrip> = InMemoryCache()

    fun cache(uuid: String, facultativeTrip: FacultativeTrip) = cache.set(uuid, facultativeTrip)

    suspend fun cacheOrGet(uuid: String, function: suspend () -> FacultativeTrip): FacultativeTrip =
        cache.cacheOrGet(uuid, function)

}
