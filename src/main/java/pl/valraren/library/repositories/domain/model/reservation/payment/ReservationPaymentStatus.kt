/*
 * Settlement state a ReservationPayment carries: paid, unpaid, or transaction in progress.
 */
package pl.valraren.library.repositories.domain.model.reservation.payment

enum class ReservationPaymentStatus {
    PAID, NOT_PAID, TRANSACTION_IN_PROGRESS
}
