/*
 * Holds a single payment link URL as a plain, unparsed String.
 */
package pl.valraren.library.repositories.domain.model.reservation.payment

data class ReservationPaymentLink(
    val url: String
)
