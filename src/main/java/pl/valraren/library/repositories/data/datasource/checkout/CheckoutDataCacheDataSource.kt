package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

/**
 * The last checkout data fetched; restore fails with NoSuchElementException when none was fetched.
 */
@Singleton
class CheckoutDataCacheDataSource @Inject constructor() {

    private val cache: Cache<Unit, CheckoutData> = InMemoryCache()

    fun cache(checkoutData: CheckoutData) = cache.set(Unit, checkoutData)

    fun restore(): CheckoutData = cache[Unit]

    fun clearCache() = cache.clear()
}
