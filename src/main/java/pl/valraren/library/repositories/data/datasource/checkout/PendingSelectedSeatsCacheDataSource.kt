/*
 * Holds, per flight type, seat selections that are still pending, in a cache separate from
 * FlightSeatInfoCacheDataSource. Because of that split, pending selections can be cleared without
 * touching the stored ones.
 */
package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap

@Singleton
class PendingSelectedSeatsCacheDataSource @Inject constructor() {

    private val pendingSelectedSeatsCache: Cache<SeatsMap.FlightType, List<String>> = InMemoryCache()

    fun cachePendingSelectedSeats(flightType: SeatsMap.FlightType, selectedSeats: List<String>) =
        pendingSelectedSeatsCache.set(flightType, selectedSeats)

    fun clearCache() {
        pendingSelectedSeatsCache.clear()
    }

    fun getPendingSelectedSeats(flightType: SeatsMap.FlightType): List<String> =
        pendingSelectedSeatsCache.get(flightType)
}
