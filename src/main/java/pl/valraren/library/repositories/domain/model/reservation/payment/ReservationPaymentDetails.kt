/*
 * Collects a reservation's payments with the data for paying by bank transfer: account number,
 * recipient name and address, and transfer title.
 */
package pl.valraren.library.repositories.domain.model.reservation.payment

data class ReservationPaymentDetails(
    val updateTime: Long,
    val isLegacy: Boolean,
    val payments: List<ReservationPayment>,
    val bankAccountNumber: String,
    val recipientName: String,
    val recipientStreetAddress: String,
    val recipientPostCode: String,
    val recipientCity: String,
    val transferTitle: String
)
