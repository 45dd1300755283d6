/*
 * Immutable pair of a payment token and a provider id.
 */
package pl.valraren.library.repositories.domain.model.reservation.payment

data class ReservationPaymentCartInfo(
    val paymentToken: String,
    val providerId: String
)
