/*
 * Pairs one sortable offer field, price or start date, with an ascending or descending direction.
 */
package pl.valraren.library.repositories.data.model.offers

data class OffersSortRequest(
    val field: FieldRequest,
    val order: OrderRequest
) {
    enum class FieldRequest {
        PRICE, START_DATE
    }

    enum class OrderRequest {
        ASCENDING, DESCENDING
    }
}
