package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import pl.valraren.library.repositories.data.database.reservations.ADVERTISING_BANNERS_TABLE

@Entity(
    tableName = ADVERTISING_BANNERS_TABLE,
    foreignKeys = [ForeignKey(
        entity = ReservationListEntity::class,
        childColumns = ["reservationListId"],
        parentColumns = ["id"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Room row for an advertising banner owned by a reservation_list row and removed with it by the
 * cascading foreign key.
 */
data class AdvertisingBannerEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val reservationListId: Long = 0,
    val order: Int,
    val url: String,
    val imageUrl: String
)
