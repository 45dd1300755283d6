/*
 * Keeps ReservationResource objects in an in-memory cache keyed by reservation number.
 * hasReservation is the way to test for an entry before getReservation reads it, and clearData
 * drops every entry at once.
 */
package pl.valraren.library.repositories.data.datasource.reservation

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache

import pl.valraren.library.repositories.data.model.ReservationResource

/**
 * Reservation details loaded in this session, by reservation number; cleared on logout.
 */
@Singleton
class ReservationCacheDataSource @Inject constructor() {

    private val cache: Cache<String, ReservationResource> = InMemoryCache()

    fun hasReservation(reservationNumber: String): Boolean = reservationNumber in cache

    /**
     * Reads with no presence check of its own, so call hasReservation first.
     */
    fun getReservation(reservationNumber: String): ReservationResource = cache[reservationNumber]

    fun cacheReservation(reservationNumber: String, reservation: ReservationResource) =
        cache.set(reservationNumber, reservation)

    fun clearData() = cache.clear()
}
