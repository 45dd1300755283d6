/*
 * Wraps a single payment link URL, which is null when none is given.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationPaymentLinkResponse(
    val url: String? = null,
)
