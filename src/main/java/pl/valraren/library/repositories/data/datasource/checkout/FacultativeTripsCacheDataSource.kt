/*
 * Keeps lists of facultative trips in memory keyed by offer code, so trips for different offers
 * never share an entry. Because the class is a singleton, a list cached by one caller is visible
 * to every caller holding the same injected instance.
 */
package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip

@Singleton
class FacultativeTripsCacheDataSource @Inject constructor() {

    private val cache: Cache<String, List<FacultativeTrip>> = InMemoryCache()

    fun cache(offerCode: String, facultativeTrips: List<FacultativeTrip>) =
        cache.set(offerCode, facultativeTrips)

    suspend fun cacheOrGet(
        offerCode: String,
        function: suspend () -> List<FacultativeTrip>
    ): List<FacultativeTrip> =
        cache.cacheOrGet(offerCode, function)

}
