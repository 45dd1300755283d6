package pl.valraren.feature.reservation.details.main

import javax.inject.Inject
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsAccommodation
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsStatus

class ReservationDetailsMapper @Inject constructor() {
    /**
     * Skips blank hotel names so no empty entries or doubled separators appear; two hotels "A" and
     * "B" give "A, B", and an empty list gives "".
     */
    fun mapToHotelName(accommodations: List<ReservationDetailsAccommodation>): String =
        accommodations.filter { it.hotelName.isNotEmpty() }.joinToString(", ") { it.hotelName }

    /**
     * Takes the first non-empty destination only, falling back to "" when none exists.
     */
    fun mapToLocationName(accommodations: List<ReservationDetailsAccommodation>): String =
        accommodations.firstOrNull { it.destination.isNotEmpty() }?.destination ?: ""

    /**
     * Visible only while the status still counts as upcoming: the countdown while time to start is
     * positive, and at zero or below the started or ended title; for example -5000 with LATEST
     * shows the timer. A cancelled or finished reservation shows none, even before its start.
     */
    fun mapToIsReservationTimerVisible(reservation: ReservationDetails): Boolean =
        isUpcomingReservation(reservation.status.value)

    /**
     * Exhaustive over StatusValue with no else branch, so adding a status fails compilation until
     * it is classified here.
     */
    private fun isUpcomingReservation(currentStatus: ReservationDetailsStatus.StatusValue): Boolean {
        return when (currentStatus) {
            ReservationDetailsStatus.StatusValue.UPDATE_IN_PROGRESS,
            ReservationDetailsStatus.StatusValue.LATEST,
            ReservationDetailsStatus.StatusValue.OUTDATED,
            -> true

            ReservationDetailsStatus.StatusValue.CANCELED,
            ReservationDetailsStatus.StatusValue.FINISHED,
            ReservationDetailsStatus.StatusValue.CANCELATION_IN_PROGRESS,
            -> false
        }
    }
}
