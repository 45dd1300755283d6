package pl.valraren.library.repositories.data.datasource.offers

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState

/**
 * The search state of the hotel card being configured; null until one is saved.
 */
@Singleton
class HotelSearchStateCacheDataSource @Inject constructor() {

    private val cache: Cache<Unit, HotelSearchState> = InMemoryCache()

    fun cacheHotelSearchState(state: HotelSearchState) = cache.set(Unit, state)

    fun getHotelSearchState(): HotelSearchState? = if (Unit in cache) cache[Unit] else null
}
