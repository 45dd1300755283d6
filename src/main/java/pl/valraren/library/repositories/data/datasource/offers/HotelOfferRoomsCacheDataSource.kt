/*
 * Remembers, per offer code, the room offer code picked for each of up to three room indexes, in a
 * fixed three-slot array.
 */
package pl.valraren.library.repositories.data.datasource.offers

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

@Singleton
class HotelOfferRoomsCacheDataSource @Inject constructor() {

    private var cache: Cache<String, Array<String?>> = InMemoryCache()

    /**
     * The index must be 0 to 2 or the array write throws; the array is stored back so a newly
     * created one enters the cache.
     */
    fun cacheSelectedRoomOfferCode(offerCode: String, index: Int, selectedRoomOfferCode: String) {
        if (cache.contains(offerCode)) {
            cache[offerCode]
        } else {
            arrayOfNulls<String>(CACHED_ROOMS_ARRAY_SIZE)
        }
            .apply { this[index] = selectedRoomOfferCode }
            .run { cache[offerCode] = this }
    }

    fun getSelectedRoomOfferCodes(offerCode: String): List<String> {
        // Empty slots are dropped, so codes set at indexes 0 and 2 come back as a two-element
        // list.
        return cache[offerCode].toList().filterNotNull()
    }

    companion object {
        private const val CACHED_ROOMS_ARRAY_SIZE = 3
    }
}
