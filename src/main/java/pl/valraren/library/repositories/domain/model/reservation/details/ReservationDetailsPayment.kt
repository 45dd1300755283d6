/*
 * Holds a reservation's total price as a Double with its currency string.
 */
package pl.valraren.library.repositories.domain.model.reservation.details

data class ReservationDetailsPayment(
    val currency: String,
    val totalPrice: Double,
)
