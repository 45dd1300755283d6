package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary

@Singleton
class CheckoutSummaryCacheDataSource @Inject constructor() {

    /**
     * Keyed by Unit, so the cache holds at most one summary; each set replaces the previous one.
     */
    private val cache: Cache<Unit, CheckoutSummary> = InMemoryCache()

    fun cache(checkoutSummary: CheckoutSummary) = cache.set(Unit, checkoutSummary)

    /**
     * Returns the kept summary; only when there is none, the loader fetches it and it is kept.
     */
    suspend fun cacheOrGet(function: suspend () -> CheckoutSummary): CheckoutSummary =
        cache.cacheOrGet(Unit, function)

    fun clearCache() = cache.clear()
}
