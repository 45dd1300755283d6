/*
 * Query result pairing one transfer-info row with every route row that shares its
 * reservationNumber, with arrival and departure stops in one list.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Embedded
import androidx.room.Relation

data class ReservationTransferInfoWrapper(
    @Embedded
    val transferInfo: ReservationTransferInfoEntity,
    @Relation(
        parentColumn = "reservationNumber",
        entityColumn = "reservationNumber"
    )
    val transferRoutes: List<ReservationTransferRouteEntity>
)
