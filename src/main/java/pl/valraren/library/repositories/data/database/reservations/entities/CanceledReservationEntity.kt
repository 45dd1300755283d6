package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import pl.valraren.library.repositories.data.database.reservations.CANCELED_RESERVATIONS_TABLE

@Entity(
    tableName = CANCELED_RESERVATIONS_TABLE,
    foreignKeys = [ForeignKey(
        entity = ReservationListEntity::class,
        childColumns = ["reservationListId"],
        parentColumns = ["id"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Room row for a canceled reservation owned by a reservation_list row and deleted with it through
 * the cascading foreign key.
 */
data class CanceledReservationEntity(
    @PrimaryKey
    val reservationNumber: String,
    val reservationListId: Long = 0,
    val destinationName: String,
    val imageUrl: String,
    val startDate: String = "",
    val endDate: String = ""
)
