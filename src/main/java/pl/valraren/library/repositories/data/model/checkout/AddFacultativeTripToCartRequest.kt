/*
 * Immutable request body for putting one trip into the cart: its day, time and language, the
 * trip-level price and discount fields, and the product entries being booked.
 */
package pl.valraren.library.repositories.data.model.checkout

data class AddFacultativeTripToCartRequest(
    val day: String,
    val discountCode: String,
    val discountLabel: String,
    val discountMessage: String,
    val discountedPrice: Double,
    val language: String,
    val price: Double,
    val products: List<AddFacultativeTripToCartProductRequest>,
    val time: String,
    val topPrice: Double,
    val topPriceLabel: String
) {

    /**
     * Each product entry holds its quantity beside its min and max bounds; nothing here checks the
     * quantity against them.
     */
    data class AddFacultativeTripToCartProductRequest(
        val code: String,
        val discountedPrice: Double,
        val maxQuantity: Int,
        val minQuantity: Int,
        val name: String,
        val price: Int,
        val productId: String,
        val quantity: Int,
        val topPrice: Double,
        val type: String
    )
}
