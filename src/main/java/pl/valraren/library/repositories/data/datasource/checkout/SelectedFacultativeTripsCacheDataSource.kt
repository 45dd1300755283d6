/*
 * Collects the facultative trips the user selected, keyed by activity UUID. A trip is added with
 * cache, dropped with remove by the same UUID, and read back all together as a list.
 */
package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip

@Singleton
class SelectedFacultativeTripsCacheDataSource @Inject constructor() {

    private val cache: Cache<String, SelectedFacultativeTrip> = InMemoryCache()

    fun cache(activityUuid: String, trip: SelectedFacultativeTrip) =
        cache.set(activityUuid, trip)

    fun clearCache() = cache.clear()

    /**
     * Returns a snapshot copy in the cache's map order.
     */
    fun getFacultativeTrips(): List<SelectedFacultativeTrip> = cache.getAll().values.toList()

    fun remove(activityUuid: String) {
        cache.remove(activityUuid)
    }

}
