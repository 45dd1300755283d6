/*
 * Immutable pairing of a payment mode identifier with a bank code.
 */
package pl.valraren.library.repositories.domain.model.checkout.payment

data class SelectedPaymentMethod(
    val paymentModeIdentifier: String,
    val bankCode: String
)
