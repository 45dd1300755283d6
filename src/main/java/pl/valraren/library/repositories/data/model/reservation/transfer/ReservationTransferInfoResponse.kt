/*
 * Pairs a reservation's arrival and departure transfers, and each one defaults to null when
 * absent.
 */
package pl.valraren.library.repositories.data.model.reservation.transfer

data class ReservationTransferInfoResponse(
    val arrivalTransfer: ReservationTransferResponse? = null,
    val departureTransfer: ReservationTransferResponse? = null,
)
