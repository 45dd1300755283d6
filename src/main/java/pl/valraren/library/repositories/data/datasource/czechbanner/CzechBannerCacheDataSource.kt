/*
 * Keeps the Czech banner in memory for this injected singleton, handing each request to a cache so
 * that repeated calls can share one stored value.
 */
package pl.valraren.library.repositories.data.datasource.czechbanner

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.czechbanner.CzechBanner

@Singleton
internal class CzechBannerCacheDataSource @Inject constructor() {

    /**
     * Unit is the only key ever passed, so the cache holds a single slot that every caller shares.
     */
    private val banner: Cache<Unit, CzechBanner> = InMemoryCache()

    suspend fun cacheOrGet(valueProducer: suspend () -> CzechBanner): CzechBanner =
        banner.cacheOrGet(Unit, valueProducer)
}
