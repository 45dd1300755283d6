package pl.valraren.library.repositories.data.datasource.offers

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState

/**
 * The search state of the hotel card being configured.
 */
@Singleton
class HotelSearchStateCacheDataSource @Inject constructor() {

    private val cache: Cache<Unit, HotelSearchState> = InMemoryCache()

    fun cacheHotelSearchState(state: HotelSearchState) = cache.set(Unit, state)

    /** Throws [IllegalStateException] until a state is saved. */
    fun getHotelSearchState(): HotelSearchState =
        if (Unit in cache) cache[Unit] else throw IllegalStateException("Hotel search state not saved.")
}
