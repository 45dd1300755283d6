/*
 * Describes one product line item and turns it into a key-value map for analytics events through
 * the module-internal toMap.
 */
package pl.valraren.library.analytics.events.model

data class ProductItemEventModel(
    val itemId: String,
    val itemName: String,
    val itemBrand: String?,
    val itemCategory: String?,
    val itemCategory2: String?,
    val itemCategory3: String?,
    val itemCategory4: String?,
    val itemCategory5: String?,
    val itemVariant: String,
    val price: Double,
    val quantity: Int,
) {

    /**
     * Null brand and category fields stay in the map as null values, so it always holds all eleven
     * keys.
     */
    internal fun toMap(): Map<String, Any?> = mapOf(
        "item_id" to itemId,
        "item_name" to itemName,
        "item_brand" to itemBrand,
        "item_category" to itemCategory,
        "item_category2" to itemCategory2,
        "item_category3" to itemCategory3,
        "item_category4" to itemCategory4,
        "item_category5" to itemCategory5,
        "item_variant" to itemVariant,
        "price" to price,
        "quantity" to quantity,
    )
}
