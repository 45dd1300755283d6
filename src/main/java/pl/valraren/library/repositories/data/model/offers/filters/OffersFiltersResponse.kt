/*
 * Pairs the available filters with the sorting options; either list may be null.
 */
package pl.valraren.library.repositories.data.model.offers.filters

data class OffersFiltersResponse(
    val filters: List<FilterResponse>? = null,
    val sortOptions: List<SortingOptionResponse>? = null,
)
