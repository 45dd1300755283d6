/*
 * Groups one reservation list row with all of its child rows into a single Room query result. Room
 * fills the embedded list from the queried columns, then runs one extra query per relation. Each
 * of those queries matches the list's id against reservationListId in that child table.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Embedded
import androidx.room.Relation

data class ReservationListWrapper(
    @Embedded val reservationList: ReservationListEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "reservationListId"
    )
    val infoBanners: List<InfoBannerEntity> = arrayListOf(),
    @Relation(
        parentColumn = "id",
        entityColumn = "reservationListId"
    )
    val upcomingReservations: List<UpcomingReservationEntity> = arrayListOf(),
    @Relation(
        parentColumn = "id",
        entityColumn = "reservationListId"
    )
    val historicalReservations: List<HistoricalReservationEntity> = arrayListOf(),
    @Relation(
        parentColumn = "id",
        entityColumn = "reservationListId"
    )
    val canceledReservations: List<CanceledReservationEntity> = arrayListOf(),
    @Relation(
        parentColumn = "id",
        entityColumn = "reservationListId"
    )
    val advertisingBanners : List<AdvertisingBannerEntity> = arrayListOf(),
)
