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
     * Visible when time to start is positive, or, even at zero or below, when the status still
     * counts as upcoming; for example -5000 with LATEST shows the timer.
     */
    fun mapToIsReservationTimerVisible(reservation: ReservationDetails): Boolean =
        reservation.timeToStartMs > 0L || isUpcomingReservation(reservation.status.value)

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
