/*
 * Serves a reservation's details, payment and transfer data by combining a remote source with a
 * local database cache. Details can be read cache-first or remote-first. Payment and transfer data
 * are read remote-first, saved to the database on success, and read back from it when the remote
 * call fails. A stored record whose updateTime is 0 counts as absent. Payment cart info, payment
 * links and travel documents come only from the remote source.
 */
package pl.valraren.library.repositories.data.repository

import java.io.InputStream
import javax.inject.Inject
import pl.valraren.library.repositories.ReservationDetailsRepository
import pl.valraren.library.repositories.data.datasource.reservation.ReservationDetailsDbDataSource
import pl.valraren.library.repositories.data.datasource.reservation.ReservationDetailsRemoteDataSource
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentCartInfo
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentDetails
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentLink
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransferInfo

class ReservationDetailsRepositoryImpl @Inject constructor(
    private val reservationDetailsRemoteDataSource: ReservationDetailsRemoteDataSource,
    private val reservationDetailsDbDataSource: ReservationDetailsDbDataSource
) : ReservationDetailsRepository {

    /**
     * Cache-first read. Any failure inside runCatching falls through to the remote fetch, whether
     * the database read throws or the record is empty. A failure of that remote fetch is not
     * caught here and reaches the caller.
     */
    private suspend fun getDbReservationsDetails(
        reservationNumber: String
    ): ReservationDetails = runCatching {
        reservationDetailsDbDataSource
            .getReservationDetails(reservationNumber)
            .let { if (it.updateTime == 0L) null else it }
            ?.copy(isUpToDate = false)
            ?: throw IllegalStateException("Reservation details is null")
    }.getOrElse {
        val freshData = reservationDetailsRemoteDataSource
            .getReservationDetails(reservationNumber)
        // The fresh data is saved before it is returned, so the next non-forced read is served
        // from the cache. If the save throws, that exception propagates instead of the fetched
        // data.
        reservationDetailsDbDataSource.saveReservationDetails(freshData)
        freshData
    }

    /**
     * Remote-first read. If the remote fetch or its save fails, the cached record is returned,
     * flagged as not up to date. When no cached record exists (updateTime 0), the original remote
     * error is rethrown, so the caller sees the network cause.
     */
    private suspend fun getRemoteReservationsDetails(
        reservationNumber: String
    ): ReservationDetails = runCatching {
        reservationDetailsRemoteDataSource
            .getReservationDetails(reservationNumber)
            .also { reservationDetailsDbDataSource.saveReservationDetails(it) }
    }.getOrElse { error ->
        reservationDetailsDbDataSource
            .getReservationDetails(reservationNumber)
            .let { if (it.updateTime == 0L) throw error else it.copy(isUpToDate = false) }
    }

    /**
     * forceDataRefresh only decides which source is tried first; each path falls back to the
     * other.
     */
    override suspend fun getReservationDetails(reservationNumber: String, forceDataRefresh: Boolean): ReservationDetails =
        if (forceDataRefresh) {
            getRemoteReservationsDetails(reservationNumber)
        } else {
            getDbReservationsDetails(reservationNumber)
        }

    /**
     * Fetched only from the remote source, never stored in the database.
     */
    override suspend fun getReservationPaymentCartInfo(
        reservationNumber: String
    ): ReservationPaymentCartInfo = reservationDetailsRemoteDataSource.getReservationPaymentCartDetails(reservationNumber)

    /**
     * Same remote-then-cache pattern as the details read. Unlike details, a cached payment is
     * returned without any staleness flag.
     */
    override suspend fun getReservationPaymentDetails(
        reservationNumber: String
    ): ReservationPaymentDetails = runCatching {
        reservationDetailsRemoteDataSource
            .getReservationPaymentDetails(reservationNumber)
            .also {
                reservationDetailsDbDataSource.saveReservationPayment(
                    reservationPayment = it,
                    reservationNumber = reservationNumber
                )
            }
    }.getOrElse { error ->
        reservationDetailsDbDataSource
            .getReservationPayment(reservationNumber)
            .let { if (it.updateTime == 0L) throw error else it }
    }

    override suspend fun getReservationPaymentLink(
        reservationNumber: String,
        token: String,
        providerId: String
    ): ReservationPaymentLink = reservationDetailsRemoteDataSource
        .getReservationPaymentLink(reservationNumber, token, providerId)

    /**
     * Mirrors the payment read: save on success, and fall back to the cached transfer unless its
     * updateTime is 0.
     */
    override suspend fun getReservationTransferDetails(
        reservationNumber: String
    ): ReservationTransferInfo = runCatching {
        reservationDetailsRemoteDataSource
            .getReservationTransferDetails(reservationNumber)
            .also {
                reservationDetailsDbDataSource.saveReservationTransfer(
                    reservationTransfer = it,
                    reservationNumber = reservationNumber
                )
            }
    }.getOrElse { error ->
        reservationDetailsDbDataSource
            .getReservationTransfer(reservationNumber)
            .let { if (it.updateTime == 0L) throw error else it }
    }

    /**
     * The nullable stream is passed through unchanged and is never cached.
     */
    override suspend fun getReservationTravelDocument(
        reservationNumber: String
    ): InputStream? = reservationDetailsRemoteDataSource.getReservationTravelDocument(reservationNumber)

}
