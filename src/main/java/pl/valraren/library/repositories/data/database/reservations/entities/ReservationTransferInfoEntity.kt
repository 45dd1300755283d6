/*
 * Room table with one row per reservation number, holding its update time and optional arrival and
 * departure transfers flattened into prefixed columns.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "reservation_transfer_info"
)
data class ReservationTransferInfoEntity(
    @PrimaryKey
    val reservationNumber: String,
    val updateTime: Long,

    @Embedded(prefix = "arrival")
    val arrivalTransfer: Transfer?,

    @Embedded(prefix = "departure")
    val departureTransfer: Transfer?
) {

    /**
     * Each field is stored twice with the prefix joined directly, so airportId becomes
     * arrivalairportId; Room reads a transfer as null when all its columns are null.
     */
    data class Transfer(
        val airportDescription: String,
        val airportId: String,
        val busSign: String,
        val hotelDescription: String,
        val pickupDate: String,
        val pickupDescription: String
    )
}
