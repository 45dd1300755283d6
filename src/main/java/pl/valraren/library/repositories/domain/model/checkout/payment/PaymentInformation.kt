/*
 * Immutable pair of a payment transaction id and a redirect URI.
 */
package pl.valraren.library.repositories.domain.model.checkout.payment

data class PaymentInformation(
    val transactionId: String,
    val redirectUri: String
)
