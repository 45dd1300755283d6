package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

/**
 * The id of the checkout cart the backend opened; it is sent with later checkout calls until the
 * checkout is cleared.
 */
@Singleton
class CheckoutCartIdCacheDataSource @Inject constructor() {

    private val cache: Cache<Unit, String> = InMemoryCache()

    fun cache(cartId: String) = cache.set(Unit, cartId)

    fun getCartId(): String? = if (Unit in cache) cache[Unit] else null

    fun clearCache() = cache.clear()
}
