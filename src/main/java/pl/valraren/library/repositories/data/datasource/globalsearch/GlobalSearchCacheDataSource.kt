/*
 * Holds global search results in an in-memory cache keyed by trip type, shared by every caller
 * because the class is a singleton.
 */
package pl.valraren.library.repositories.data.datasource.globalsearch

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch

@Singleton
internal class GlobalSearchCacheDataSource @Inject constructor() {

    private var cache: Cache<TripType, GlobalSearch> = InMemoryCache()

    fun cacheGlobalSearch(type: TripType, globalSearch: GlobalSearch) = cache.set(type, globalSearch)

    /**
     * The suspend loader goes to the cache's cacheOrGet, which decides whether it runs for this
     * type.
     */
    suspend fun cacheOrGet(type: TripType, function: suspend () -> GlobalSearch) = cache.cacheOrGet(type, function)
}
