/*
 * Groups a reservation's payment details: a token, payments per provider, a pending-transaction
 * flag and bank transfer recipient fields, each nullable and null by default.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationPaymentDetailsResponse(
    val paymentToken: String? = null,
    val payments: List<ReservationPaymentResponse>? = null,
    val pendingTransaction: Boolean? = null,
    val bankAccountNumber: String? = null,
    val recipientName: String? = null,
    val recipientStreetAddress: String? = null,
    val recipientPostCode: String? = null,
    val recipientCity: String? = null,
    val title: String? = null,
)
