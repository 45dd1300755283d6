/*
 * Caches transfer data for one reservation: transfer info and route rows go in through two insert
 * overloads, and getReservationTransfer reads the reservation_transfer_info row for a
 * reservationNumber back as a ReservationTransferInfoWrapper.
 */
package pl.valraren.library.repositories.data.database.reservations.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferInfoEntity
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferInfoWrapper
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationTransferRouteEntity

@Dao
interface ReservationTransferDao {

    @Query("SELECT * FROM reservation_transfer_info where reservationNumber = :reservationNumber")
    suspend fun getReservationTransfer(reservationNumber: String): ReservationTransferInfoWrapper

    /**
     * REPLACE swaps in the new row when its key clashes with a stored one, so a refresh needs no
     * delete first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: ReservationTransferInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: ReservationTransferRouteEntity)

    @Query("DELETE FROM reservation_transfer_info where reservationNumber = :reservationNumber")
    suspend fun delete(reservationNumber: String)

}
