/*
 * Kind of a ReservationPayment: advance, full, or surcharge payment.
 */
package pl.valraren.library.repositories.domain.model.reservation.payment

enum class ReservationPaymentType {
    ADVANCE_PAYMENT, FULL_PAYMENT, SURCHARGE_PAYMENT
}
