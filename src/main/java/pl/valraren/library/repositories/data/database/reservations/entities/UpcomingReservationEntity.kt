/*
 * Room entity for the reservations_upcoming table, where each row is one upcoming reservation
 * belonging to a ReservationListEntity row and holding its payment, documents, transfer, flight
 * and upsell details.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a reservation list row also deletes every upcoming reservation whose reservationListId
 * equals that list's id.
 */
@Entity(
    tableName = "reservations_upcoming", foreignKeys = [
        ForeignKey(
            entity = ReservationListEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("reservationListId"),
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
/**
 * reservationNumber is the primary key, so there is at most one row per number. The default
 * reservationListId of 0 only meets the foreign key if a list with id 0 exists.
 */
data class UpcomingReservationEntity(
    @PrimaryKey val reservationNumber: String,
    val reservationListId: Long = 0,
    val destinationName: String,
    val hotelName: String,
    val imageUrl: String,
    val timeToStartMs: Long = 0,
    val hasStarted: Boolean = false,
    val paymentInfoLabel: String = "",
    val paymentInfoStatus: PaymentInfoStatus?,
    val documentsAvailabilityStatus: String = "",
    val transferToHotelDate: String = "",
    val transferToAirportDate: String = "",
    val flightDate: String = "",
    val upsells: List<Upsell> = emptyList(),
    val isOutdated: Boolean,
    val outdatedReservationMessage: String = "",
) {
    // Kept inside the upsells column, which Room can store only through a registered type
    // converter.
    data class Upsell(
        val name: String,
        val shortName: String,
        val show: Boolean,
        val type: UpsellType,
        val status: UpsellStatus,
        val roomIndex: Int
    )

    enum class PaymentInfoStatus { PAID, PARTLY_PAID, DURING_PROCESSING, UNPAID }
}
