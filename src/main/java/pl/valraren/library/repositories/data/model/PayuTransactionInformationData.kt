/*
 * Holds three optional strings for a transaction, all null by default; the class is marked
 * deprecated.
 */
package pl.valraren.library.repositories.data.model

@Deprecated(message = "Use PaymentInformationResponse.")
data class PayuTransactionInformationData(
    val notificationUrl: String? = null,
    val redirectUri: String? = null,
    val transactionId: String? = null
)
