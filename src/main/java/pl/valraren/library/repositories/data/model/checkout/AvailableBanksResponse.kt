/*
 * Pairs a payment method id with a disabled flag; both default to null, so either may be missing.
 */
package pl.valraren.library.repositories.data.model.checkout

data class AvailableBanksResponse(
  val disabled: Boolean? = null,
  val paymentMethodId: String? = null
)
