/*
 * Holds the price, status and flags for one upsell, identified by upsellId.
 */
package pl.valraren.library.repositories.domain.model.checkout.upsell

data class UpsellPrice(
    val upsellId: String,
    val status: CheckoutUpsellStatus,
    val hidden: Boolean,
    val price: Double,
    val selected: Boolean
)
