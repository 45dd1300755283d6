/*
 * Caches payment data for one reservation: a reservation_payment_details row read back as a
 * ReservationPaymentDetailsWrapper, plus ReservationPaymentEntity rows inserted through their own
 * overload, all addressed by reservationNumber.
 */
package pl.valraren.library.repositories.data.database.reservations.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentDetailsEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentDetailsWrapper
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationPaymentEntity

@Dao
interface ReservationPaymentDao {

    @Query("SELECT * FROM reservation_payment_details where reservationNumber = :reservationNumber")
    @Transaction
    suspend fun getReservationPayment(reservationNumber: String): ReservationPaymentDetailsWrapper

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: ReservationPaymentDetailsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: ReservationPaymentEntity)

    /**
     * Despite the name, deletes only the payment details rows of the given reservationNumber.
     */
    @Query("DELETE FROM reservation_payment_details where reservationNumber = :reservationNumber")
    suspend fun deleteAll(reservationNumber: String)

}
