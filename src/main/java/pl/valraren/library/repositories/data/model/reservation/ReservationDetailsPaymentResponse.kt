/*
 * The total price of a reservation as a Double, with its currency code.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationDetailsPaymentResponse(
    val currency: String? = null,
    val totalPrice: Double? = null
)
