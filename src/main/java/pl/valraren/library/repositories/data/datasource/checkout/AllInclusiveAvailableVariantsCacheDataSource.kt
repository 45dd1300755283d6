package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

/**
 * Ids of the all-inclusive insurance variants offered during this checkout, in the order they were seen.
 */
@Singleton
class AllInclusiveAvailableVariantsCacheDataSource @Inject constructor() {

    private val cache: Cache<String, Unit> = InMemoryCache()

    fun cache(variantId: String) = cache.set(variantId, Unit)

    fun getAvailableAllInclusiveIds(): List<String> = cache.getAll().keys.toList()

    fun clearCache() = cache.clear()
}
