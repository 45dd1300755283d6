/*
 * Holds offer detail prices in memory, keyed by offer code. Prices go in directly through cache,
 * or through cacheOrGet, which hands the key and a suspending price loader to the underlying
 * cache.
 */
package pl.valraren.library.repositories.data.datasource.offers

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice

@Singleton
class OfferDetailsPriceCacheDataSource @Inject constructor() {

    private val cache: Cache<String, OfferDetailsPrice> = InMemoryCache()

    fun cache(offerCode: String, offerDetailsPrice: OfferDetailsPrice) {
        cache[offerCode] = offerDetailsPrice
    }

    suspend fun cacheOrGet(
        offerCode: String,
        function: suspend () -> OfferDetailsPrice
    ): OfferDetailsPrice {
        return cache.cacheOrGet(offerCode, function)
    }
}
