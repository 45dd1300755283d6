/*
 * Carries the chosen payment option as a single string which, unlike the response models, is never
 * null.
 */
package pl.valraren.library.repositories.data.model.checkout.payment

data class UpdatePaymentOptionRequest(
    val paymentOption: String,
)
