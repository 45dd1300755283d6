/*
 * Parent row that child tables reference through reservationListId, with updateTime stored beside
 * the id.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reservation_list")
data class ReservationListEntity(
    @PrimaryKey
    val id: Long = 0,
    val updateTime: Long
)
