/*
 * Reads, replaces and deletes cached reservation details keyed by reservationNumber, all as
 * suspend calls that run off the caller's thread when used from a coroutine.
 */
package pl.valraren.library.repositories.data.database.reservations.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationDetailsEntity

@Dao
interface ReservationDetailsDao {

    @Query("SELECT * FROM reservation_details where reservationNumber = :reservationNumber")
    suspend fun getReservationDetails(reservationNumber: String): ReservationDetailsEntity

    /**
     * REPLACE overwrites a stored row that clashes on a unique key instead of failing, so
     * re-caching the same reservation refreshes it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: ReservationDetailsEntity)

    @Query("DELETE FROM reservation_details where reservationNumber = :reservationNumber")
    suspend fun delete(reservationNumber: String)

}
