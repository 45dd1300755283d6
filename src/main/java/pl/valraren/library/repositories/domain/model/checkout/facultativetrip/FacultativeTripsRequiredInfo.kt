/*
 * Lists, for each optional trip activity, its chosen products and the data fields to collect,
 * nested as items, products and field schemas.
 */
package pl.valraren.library.repositories.domain.model.checkout.facultativetrip

data class FacultativeTripsRequiredInfo(
    val items: List<Item>
) {
    /**
     * Both schema lists are nullable, so an item can have no field schema at all.
     */
    data class Item(
        val activityName: String,
        val activityUuid: String,
        val extraCustomerData: List<InfoSchema>?,
        val participantSchema: List<InfoSchema>?,
        val products: List<Product>
    )

    data class Product(
        val name: String,
        val productId: String,
        val quantity: Int
    )

    /**
     * One field to fill in; the required flag and the order value are stored here, not enforced.
     */
    data class InfoSchema(
        val property: String,
        val title: String,
        val required: Boolean,
        val order: Int
    )
}
