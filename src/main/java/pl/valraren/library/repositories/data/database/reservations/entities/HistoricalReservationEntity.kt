/*
 * Defines the Room row for a past reservation, tied to one reservation list through
 * reservationListId, so deleting that list row cascades and removes its historical rows.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "reservations_historical",
    foreignKeys = [
        ForeignKey(
            entity = ReservationListEntity::class,
            parentColumns = ["id"],
            childColumns = ["reservationListId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * reservationNumber is the primary key, so each number appears only once in this table.
 */
data class HistoricalReservationEntity(

    @PrimaryKey
    val reservationNumber: String,
    val reservationListId: Long = 0,
    val destinationName: String,
    val imageUrl: String,
    val startDate: String = "",
    val endDate: String = "",
    val surveyUrl: String = "",
    val invoiceUrl: String = ""
)
