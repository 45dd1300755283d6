/*
 * Pairs a filter id with the values chosen for it; both are required.
 */
package pl.valraren.library.repositories.data.model.offers

data class OffersFilterRequest(
    val filterId: String,
    val selectedValues: List<String>,
)
