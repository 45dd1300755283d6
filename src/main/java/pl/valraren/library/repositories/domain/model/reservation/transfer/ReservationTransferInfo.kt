/*
 * Pairs nullable arrival and departure transfers with the reservation number, a Long update time
 * and a legacy flag.
 */
package pl.valraren.library.repositories.domain.model.reservation.transfer

data class ReservationTransferInfo(
    val updateTime: Long,
    val isLegacy: Boolean,
    val reservationNumber: String,
    val arrivalTransfer: ReservationTransfer?,
    val departureTransfer: ReservationTransfer?
)
