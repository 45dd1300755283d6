/*
 * Groups one reservation list snapshot: upcoming, historical and canceled reservations alongside
 * info and advertising banners, an update time and two flags.
 */
package pl.valraren.library.repositories.domain.model.reservation

import pl.valraren.library.repositories.domain.model.reservation.list.CanceledReservation
import pl.valraren.library.repositories.domain.model.reservation.list.HistoricalReservation
import pl.valraren.library.repositories.domain.model.reservation.list.UpcomingReservation

/**
 * Every field has a default, so ReservationList() yields empty lists, updateTime 0, isLegacy false
 * and isCached true.
 */
data class ReservationList(
    val updateTime: Long = 0L,
    val isLegacy: Boolean = false,
    val infoBanners: List<InfoBanner> = arrayListOf(),
    val upcomingReservations: List<UpcomingReservation> = arrayListOf(),
    val historicalReservations: List<HistoricalReservation> = arrayListOf(),
    val canceledReservations: List<CanceledReservation> = arrayListOf(),
    val advertisingBanners: List<AdvertisingBanner> = arrayListOf(),
    val isCached: Boolean = true,
)
