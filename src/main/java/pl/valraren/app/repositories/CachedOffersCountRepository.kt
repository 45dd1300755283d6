/*
 * Caches offer-count results per search criteria and reuses a stored result while it is younger
 * than validityTime. On a miss or a stale entry, fetchOffersCount builds a new result from
 * offersApi, which is stored with the current time and returned. The map is synchronized and holds
 * at most maxCount keys.
 */
package pl.valraren.app.repositories

import io.reactivex.i0
import java.util.Collections
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Named
import pl.valraren.app.core.rx.asGeneralObsDef
import pl.valraren.app.core.time.TimeProvider
import pl.valraren.app.di.ApplicationScope
import pl.valraren.app.extensions.forCatalogApi
import pl.valraren.app.extensions.forSearchApi
import pl.valraren.library.repositories.data.api.OffersApi
import pl.valraren.library.repositories.data.database.SearchCriteriaEntity
import pl.valraren.library.preferences.Preferences as AppPreferences

@ApplicationScope
class CachedOffersCountRepository @Inject constructor(
    private val offersApi: OffersApi,
    private val timeProvider: TimeProvider,
    @param:Named("MAX_CACHED_OFFERS_COUNT") private val maxCount: Int,
    @param:Named("CACHED_OFFERS_COUNT_VALIDITY_TIME") private val validityTime: Long,
    private val prefPreferences: AppPreferences
) {
    // Keeps at most maxCount entries, dropping the oldest inserted one first.
    private val cache: MutableMap<SearchCriteriaEntity, Pair<Long, i0<Int>>> =
        Collections.synchronizedMap(
            object : LinkedHashMap<SearchCriteriaEntity, Pair<Long, i0<Int>>>(maxCount) {
                // Runs after each put, so with maxCount 3 a fourth distinct key evicts the first;
                // overwriting a stale key keeps its original position.
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<SearchCriteriaEntity, Pair<Long, i0<Int>>>?): Boolean =
                    size > maxCount
            }
        )

    fun getOffersCount(criteria: SearchCriteriaEntity): i0<Int> {
        // The id is reset so that equal criteria share one cache entry.
        val searchCriteria = criteria.copy(id = 0L)
        // With validityTime 60000 and an entry stored at 1000, a read at 61000 gives age 60000,
        // which is not below the limit, so the entry is ignored.
        val cachedData = cache[searchCriteria]?.takeIf {
            timeProvider.currentTimeMillis() - it.first < validityTime
        }
        return cachedData?.second ?: fetchOffersCount(searchCriteria).also {
            cache[searchCriteria] = timeProvider.currentTimeMillis() to it
        }
    }

    private fun fetchOffersCount(criteria: SearchCriteriaEntity): i0<Int> {
        // Index type 5 uses the picture-count endpoint with the catalog form of the criteria; any
        // other value uses the search endpoint with preferences.
        val offersCount = if (criteria.indexType == 5) {
            offersApi.getPictureOffersCount(criteria.forCatalogApi())
        } else {
            offersApi.getOffersCount(criteria.forSearchApi(prefPreferences))
        }
        return offersCount.asGeneralObsDef()
    }
}
