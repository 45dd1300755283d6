/*
 * Stores info banner rows, each owned by one reservation list; deleting the list row cascades to
 * its banners.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "info_banners",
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
 * An id of 0 lets Room autogenerate the key, so inserting identical content adds a new row.
 */
data class InfoBannerEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val reservationListId: Long = 0,
    val content: String,
    val backgroundColor: String,
    val url: String
)
