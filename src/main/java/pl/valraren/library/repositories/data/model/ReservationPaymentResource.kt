/*
 * Holds the payment details of a reservation: recipient, bank account, title, total price and
 * currency, and payment modes.
 */
package pl.valraren.library.repositories.data.model

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * values.
 */
data class ReservationPaymentResource(
    val bankAccountNumber: String? = null,
    val links: List<LinkResource>? = null,
    val paymentModes: List<ReservationPaymentModeResource>? = null,
    val recipientCity: String? = null,
    val recipientName: String? = null,
    val recipientPostCode: String? = null,
    val recipientStreetAddress: String? = null,
    val title: String? = null,
    val totalPrice: Double? = null,
    val currency: String? = null,
)
