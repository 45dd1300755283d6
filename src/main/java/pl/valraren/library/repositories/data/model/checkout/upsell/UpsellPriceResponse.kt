/*
 * Prices one upsell variant; only its type, group type and status are nullable, while the id,
 * flags, price and roomIndex are required.
 */
package pl.valraren.library.repositories.data.model.checkout.upsell

data class UpsellPriceResponse(
    val upsellId: String,
    val upsellType: CheckoutUpsellTypeResponse?,
    val upsellGroupType: CheckoutUpsellTypeResponse?,
    val status: CheckoutUpsellStatusResponse?,
    val hidden: Boolean,
    val price: Double,
    val selected: Boolean,
    val roomIndex: Int
)
