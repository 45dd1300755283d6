package pl.valraren.library.repositories.data.datasource.reservation

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.app.core.time.TimeProvider
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationDetailsDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationPaymentDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationTransferDao
import pl.valraren.library.repositories.data.mapper.reservation.details.toDomain
import pl.valraren.library.repositories.data.mapper.reservation.details.toEntity
import pl.valraren.library.repositories.data.mapper.reservation.payment.toDomain
import pl.valraren.library.repositories.data.mapper.reservation.payment.toEntity
import pl.valraren.library.repositories.data.mapper.reservation.transfer.toDomain
import pl.valraren.library.repositories.data.mapper.reservation.transfer.toEntity
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentDetails
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransfer
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransferInfo

/**
 * Reads and writes reservation details, payment and transfer data through three DAOs, stamping
 * each saved top-level record with the time from timeProvider.
 */
@Singleton
class ReservationDetailsDbDataSource @Inject constructor(
    private val reservationDetailsDao: ReservationDetailsDao,
    private val reservationTransferDao: ReservationTransferDao,
    private val reservationPaymentDao: ReservationPaymentDao,
    private val timeProvider: TimeProvider,
) {

    /**
     * Converts the stored record for reservationNumber into the domain model, or fails if none is
     * stored.
     */
    suspend fun getReservationDetails(reservationNumber: String): ReservationDetails {
        val entity = reservationDetailsDao.getReservationDetails(reservationNumber)
        // A missing row throws IllegalArgumentException with this message instead of returning
        // null, so callers must handle the exception when nothing has been saved yet.
        requireNotNull(entity) { "Reservation details is null" }
        return entity.toDomain()
    }

    /**
     * Loads the stored payment record for reservationNumber and maps it to domain form, failing in
     * the same way when it is absent.
     */
    suspend fun getReservationPayment(reservationNumber: String): ReservationPaymentDetails {
        val entity = reservationPaymentDao.getReservationPayment(reservationNumber)
        requireNotNull(entity) { "Reservation payment details is null" }
        return entity.toDomain()
    }

    /**
     * Loads the transfer record for reservationNumber and maps it to domain form; no row leads to
     * the same exception as the other getters.
     */
    suspend fun getReservationTransfer(reservationNumber: String): ReservationTransferInfo {
        val entity = reservationTransferDao.getReservationTransfer(reservationNumber)

        requireNotNull(entity) { "Reservation transfer details is null" }
        return entity.toDomain()
    }

    /**
     * Replaces any stored details for the same reservation number with the given ones.
     */
    suspend fun saveReservationDetails(reservationDetails: ReservationDetails) {
        // The delete runs first so the insert below writes fresh data instead of sitting beside
        // the old record.
        reservationDetailsDao.delete(reservationDetails.reservationNumber)
        // The current time in milliseconds is passed to the mapper and saved with the entity.
        reservationDetailsDao.insert(reservationDetails.toEntity(timeProvider.currentTimeMillis()))
    }

    suspend fun saveReservationPayment(
        reservationPayment: ReservationPaymentDetails,
        reservationNumber: String,
    ) {
        // Clears everything stored for this reservation number before writing, so a payment list
        // that has shrunk leaves no leftover rows.
        reservationPaymentDao.deleteAll(reservationNumber)
        // The summary entity carries the update time; the individual payment entities below do
        // not.
        reservationPaymentDao.insert(
            reservationPayment.toEntity(
                reservationNumber = reservationNumber,
                updateTime = timeProvider.currentTimeMillis(),
            ),
        )
        // Each payment is stored as its own row linked by reservationNumber; an empty list stores
        // only the summary.
        reservationPayment.payments.forEach {
            reservationPaymentDao.insert(it.toEntity(reservationNumber = reservationNumber))
        }
    }

    suspend fun saveReservationTransfer(
        reservationTransfer: ReservationTransferInfo,
        reservationNumber: String,
    ) {
        // Clears the stored transfer for this number first, then writes the summary and both
        // routes again.
        reservationTransferDao.delete(reservationNumber)
        reservationTransferDao.insert(
            reservationTransfer.toEntity(timeProvider.currentTimeMillis()),
        )
        // The flag marks each leg, false for arrival and true for departure, so both sets of route
        // rows can share one table.
        insertTransferRoute(reservationTransfer.arrivalTransfer, false, reservationNumber)
        insertTransferRoute(reservationTransfer.departureTransfer, true, reservationNumber)
    }

    private suspend fun insertTransferRoute(
        reservationTransfer: ReservationTransfer?,
        isDepartureTransfer: Boolean,
        reservationNumber: String,
    ) {
        // A null transfer or route writes nothing and returns early, so a reservation with only
        // one leg is still saved.
        val route = reservationTransfer?.route ?: return
        route.forEach {
            reservationTransferDao.insert(
                it.toEntity(
                    isDepartureTransfer = isDepartureTransfer,
                    reservationNumber = reservationNumber,
                ),
            )
        }
    }
}
