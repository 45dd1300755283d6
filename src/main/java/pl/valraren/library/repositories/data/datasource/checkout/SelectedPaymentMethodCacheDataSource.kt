package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod

/**
 * The payment method chosen in this checkout.
 */
@Singleton
class SelectedPaymentMethodCacheDataSource @Inject constructor() {

    private val cache: Cache<Unit, SelectedPaymentMethod> = InMemoryCache()

    fun cache(paymentMethod: SelectedPaymentMethod) = cache.set(Unit, paymentMethod)

    /** Throws [NoSuchElementException] when no payment method was selected. */
    fun getSelectedPaymentMethod(): SelectedPaymentMethod = cache[Unit]

    fun clearCache() = cache.clear()
}
