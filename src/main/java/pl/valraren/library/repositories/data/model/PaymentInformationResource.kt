/*
 * A payment's transaction id with its redirect and notification addresses, all optional.
 */
package pl.valraren.library.repositories.data.model

data class PaymentInformationResource(
    val notificationUrl: String? = null,
    val redirectUri: String? = null,
    val transactionId: String? = null
)
