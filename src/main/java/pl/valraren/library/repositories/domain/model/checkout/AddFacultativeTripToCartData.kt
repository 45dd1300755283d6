/*
 * Immutable checkout value for adding a facultative trip to the cart: trip-level price, discount
 * and schedule fields, plus a nested list of product lines.
 */
package pl.valraren.library.repositories.domain.model.checkout

data class AddFacultativeTripToCartData(
    val day: String,
    val discountCode: String,
    val discountLabel: String,
    val discountMessage: String,
    val discountedPrice: Double,
    val languageCode: String,
    val price: Double,
    val products: List<AddFacultativeTripToCartProduct>,
    val time: String,
    val topPrice: Double,
    val topPriceLabel: String
) {
    /**
     * One product line of the trip, holding its chosen quantity next to its own quantity bounds
     * and prices.
     */
    data class AddFacultativeTripToCartProduct(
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
