/*
 * Immutable value for one reservation payment: its amount, currency, pay date, status, type, plus
 * link and expiry flags.
 */
package pl.valraren.library.repositories.domain.model.reservation.payment

data class ReservationPayment(
    val currency: String,
    val linkEnabled: Boolean,
    val payDate: String,
    val paymentExpired: Boolean,
    val status: ReservationPaymentStatus,
    val type: ReservationPaymentType,
    val value: Double
)
