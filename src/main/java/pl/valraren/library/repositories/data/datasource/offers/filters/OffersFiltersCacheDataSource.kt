/*
 * Keeps at most one OffersFilters value in memory: the cache is keyed by Unit, so cache() and
 * cacheOrGet() read and write the same single slot.
 */
package pl.valraren.library.repositories.data.datasource.offers.filters

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.offers.filter.OffersFilters

@Singleton
class OffersFiltersCacheDataSource @Inject constructor() {

    /**
     * With Unit as the only key, filters from different searches are not told apart.
     */
    private var cache: Cache<Unit, OffersFilters> = InMemoryCache()

    fun cache(offersFilters: OffersFilters) = cache.set(Unit, offersFilters)

    suspend fun cacheOrGet(function: suspend () -> OffersFilters) = cache.cacheOrGet(Unit, function)

}
