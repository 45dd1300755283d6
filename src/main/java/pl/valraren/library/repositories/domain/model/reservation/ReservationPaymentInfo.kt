/*
 * Pairs a reservation's label text with its payment status.
 */
package pl.valraren.library.repositories.domain.model.reservation

data class ReservationPaymentInfo(
    val label: String,
    val paymentStatus: ReservationPaymentStatus
)
