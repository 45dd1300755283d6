/*
 * Groups per-activity items. Each item pairs a required activity identifier with optional products
 * and two optional schemas that map property keys to a title and an order.
 */
package pl.valraren.library.repositories.data.model.checkout

data class FacultativeTripsRequiredInfoResponse(
    val items: List<ItemResponse>?
) {

    data class PropertyResponse(
        val title: String?,
        val propertyOrder: Int?
    )

    data class SchemaResponse(
        val required: List<String>?,
        val title: String?,
        val properties: Map<String, PropertyResponse>?
    )

    data class ProductResponse(
        val code: String,
        val name: String?,
        val productId: String?,
        val quantity: Int?,
        val type: String?
    )

    /**
     * activityUuid, together with code in ProductResponse, are the only non-nullable fields, so a
     * missing value fails on construction.
     */
    data class ItemResponse(
        val activityName: String?,
        val activityUuid: String,
        val extraCustomerData: SchemaResponse?,
        val participantSchema: SchemaResponse?,
        val personsCount: Int?,
        val products: List<ProductResponse>?
    )

}
