package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

import pl.valraren.library.repositories.domain.model.checkout.BookingPerson

/**
 * The booking person entered in this checkout.
 */
@Singleton
class BookingPersonCacheDataSource @Inject constructor() {

    private val cache: Cache<Unit, BookingPerson> = InMemoryCache()

    fun cache(bookingPerson: BookingPerson) = cache.set(Unit, bookingPerson)

    /** Throws [NoSuchElementException] when no booking person was saved. */
    fun getBookingPerson(): BookingPerson = cache[Unit]

    fun clearCache() = cache.clear()
}
