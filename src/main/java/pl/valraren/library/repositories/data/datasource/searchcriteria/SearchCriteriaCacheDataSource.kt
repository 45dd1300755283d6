/*
 * Keeps one in-memory list of search states under the single Unit key, so this singleton holds at
 * most one cached list. Both methods below work on that same slot: cache overwrites it, and
 * cacheOrGet hands the loader to the cache.
 */
package pl.valraren.library.repositories.data.datasource.searchcriteria

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.search.SearchState

@Singleton
class SearchCriteriaCacheDataSource @Inject constructor() {
    /**
     * Unit is the only key ever used, so every call reads or writes the same entry.
     */
    private val cache: Cache<Unit, List<SearchState>> = InMemoryCache()

    fun cache(searchStates: List<SearchState>) {
        cache.set(Unit, searchStates)
    }

    suspend fun cacheOrGet(function: suspend () -> List<SearchState>) = cache.cacheOrGet(Unit, function)
}
