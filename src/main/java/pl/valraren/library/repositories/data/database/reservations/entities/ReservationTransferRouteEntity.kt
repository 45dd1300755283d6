/*
 * Room table of single transfer route stops, each tied by reservation number to a
 * reservation_transfer_info row.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The key allows one row per stop order in each direction, so arrival and departure can both have
 * stop 1; the parent row must exist before routes are inserted, and deleting it removes them.
 */
@Entity(
    tableName = "reservation_route_transfer",
    primaryKeys = ["isDepartureTransfer", "reservationNumber", "routeStopOrder"],
    foreignKeys = [ForeignKey(
        entity = ReservationTransferInfoEntity::class,
        parentColumns = ["reservationNumber"],
        childColumns = ["reservationNumber"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ReservationTransferRouteEntity(
    val isDepartureTransfer: Boolean,
    val reservationNumber: String,
    val isDropOffStop: Boolean,
    val isPickupStop: Boolean,
    val routeStopDescription: String,
    val routeStopOrder: Int,
    val pickupDate: String
)
