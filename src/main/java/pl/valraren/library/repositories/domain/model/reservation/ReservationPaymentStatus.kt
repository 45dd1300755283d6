/*
 * Four payment states: paid, partly paid, still processing, or unpaid.
 */
package pl.valraren.library.repositories.domain.model.reservation

enum class ReservationPaymentStatus {
    PAID,
    PARTLY_PAID,
    DURING_PROCESSING,
    UNPAID
}
