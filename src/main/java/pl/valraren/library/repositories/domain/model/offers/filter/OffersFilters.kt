/*
 * Groups filters with sorting options; both default to empty lists.
 */
package pl.valraren.library.repositories.domain.model.offers.filter

data class OffersFilters(
    val filters: List<Filter> = emptyList(),
    val sortingOptions: List<SortingOption> = emptyList()
)
