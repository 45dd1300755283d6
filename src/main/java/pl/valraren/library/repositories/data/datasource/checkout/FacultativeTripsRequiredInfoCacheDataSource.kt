/*
 * Keeps one FacultativeTripsRequiredInfo in memory under the Unit key, so every call to cache or
 * cacheOrGet works on that same single slot. cacheOrGet passes its loader straight through to the
 * cache under that key.
 */
package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.FacultativeTripsRequiredInfo

@Singleton
class FacultativeTripsRequiredInfoCacheDataSource @Inject constructor() {
    private val cache: Cache<Unit, FacultativeTripsRequiredInfo> = InMemoryCache()

    fun cache(requiredInfo: FacultativeTripsRequiredInfo) = cache.set(Unit, requiredInfo)

    suspend fun cacheOrGet(function: suspend () -> FacultativeTripsRequiredInfo): FacultativeTripsRequiredInfo =
        cache.cacheOrGet(Unit, function)

}
