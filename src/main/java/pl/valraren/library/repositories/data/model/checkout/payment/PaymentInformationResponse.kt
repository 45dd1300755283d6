/*
 * Payment details returned with a placed order; every field may be null.
 */
package pl.valraren.library.repositories.data.model.checkout.payment

data class PaymentInformationResponse(
    val notificationUrl: String?,
    val redirectUri: String?,
    val transactionId: String?,
)
