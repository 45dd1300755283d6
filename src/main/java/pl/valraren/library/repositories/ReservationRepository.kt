/*
 * Declares the user's reservations: a list, adding one by number, and reading, refreshing or
 * force-updating one as an RxJava Single. It also gives a reservation token and an authenticated
 * invoice URL, and clears cached reservation data.
 */
package pl.valraren.library.repositories

import io.reactivex.Single
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.domain.model.reservation.ReservationList

interface ReservationRepository {

    suspend fun getReservationList(forceDataRefresh: Boolean): ReservationList

    fun getReservation(reservationNumber: String): Single<ReservationResource>

    suspend fun addReservation(reservationNumber: String)

    fun refreshReservation(reservationNumber: String): Single<ReservationResource>

    fun forceUpdateReservation(reservationNumber: String): Single<ReservationResource>

    fun clearReservationCacheData()

    suspend fun getReservationToken(reservationNumber: String): String

    /**
     * Takes an invoice URL and returns a URL as a String.
     */
    suspend fun authenticateInvoiceUrl(invoiceUrl: String): String
}
