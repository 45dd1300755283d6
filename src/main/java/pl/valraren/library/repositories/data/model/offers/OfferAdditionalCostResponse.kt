/*
 * Describes one extra cost; each field is optional and defaults to null.
 */
package pl.valraren.library.repositories.data.model.offers

data class OfferAdditionalCostResponse(
    val pricePerPerson: Double? = null,
    val price: Double? = null,
    val label: String? = null,
    val code: String? = null,
)
