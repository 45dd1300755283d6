/*
 * Pairs a payment method id with a flag marking it disabled.
 */
package pl.valraren.library.repositories.domain.model.checkout

data class AvailableBanks(
    val disabled: Boolean,
    val paymentMethodId: String,
)
