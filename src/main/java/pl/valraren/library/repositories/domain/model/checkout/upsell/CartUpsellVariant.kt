/*
 * Immutable cart upsell variant record; data-class equality compares all seven fields, including
 * price and room index.
 */
package pl.valraren.library.repositories.domain.model.checkout.upsell

data class CartUpsellVariant (
    val id: String,
    val upsellType: CheckoutUpsellType,
    val status: CheckoutUpsellStatus,
    val isHidden: Boolean,
    val price: Double,
    val isSelected: Boolean,
    val roomIndex: Int
)
