/*
 * Saves a user's reservation list to the local database and reads it back, with mapper functions
 * converting between domain and entity types. Both paths first turn the email into a user id
 * through UserDao. A save writes a header row stamped with the current time, then each reservation
 * and banner row tagged with that id.
 */
package pl.valraren.library.repositories.data.datasource.reservation

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.app.core.time.TimeProvider
import pl.valraren.library.repositories.data.database.UserDao
import pl.valraren.library.repositories.data.database.reservations.dao.ReservationListDao
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationListEntity
import pl.valraren.library.repositories.data.mapper.reservation.list.toDomain
import pl.valraren.library.repositories.data.mapper.reservation.list.toEntity
import pl.valraren.library.repositories.domain.model.reservation.ReservationList

@Singleton
class ReservationDbDataSource @Inject constructor(
    private val userDao: UserDao,
    private val reservationListDao: ReservationListDao,
    private val timeProvider: TimeProvider
) {

    /**
     * Waits synchronously on the DAO's result, so the calling coroutine's thread is held until the
     * id arrives.
     */
    private fun getUserId(userEmail: String) = userDao.getIdOrCreate(userEmail).blockingGet()

    suspend fun getReservationList(userEmail: String): ReservationList {
        val userId = getUserId(userEmail)
        // Throws IllegalArgumentException when no list is stored for this user, for example before
        // any save.
        val result = requireNotNull(reservationListDao.getReservationList(userId)) {
            "Reservation list is null"
        }

        return result.toDomain()
    }

    suspend fun saveReservationList(reservationList: ReservationList, userEmail: String) {
        // Runs before any insert, so the rows written below do not pile on top of an earlier save.
        reservationListDao.deleteAll()
        val userId = getUserId(userEmail)
        // The header row keeps the save time from timeProvider.
        reservationListDao.insert(
            ReservationListEntity(
                userId,
                timeProvider.currentTimeMillis()
            )
        )
        reservationList.upcomingReservations.forEach {
            reservationListDao.insert(it.toEntity(userId))
        }
        reservationList.historicalReservations.forEach {
            reservationListDao.insert(it.toEntity(userId))
        }
        reservationList.canceledReservations.forEach {
            reservationListDao.insert(it.toEntity(userId))
        }
        reservationList.infoBanners.forEach {
            reservationListDao.insert(it.toEntity(userId))
        }
        reservationList.advertisingBanners.forEach {
            reservationListDao.insert(it.toEntity(userId))
        }
    }
}
