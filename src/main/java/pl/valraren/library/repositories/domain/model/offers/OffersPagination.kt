/*
 * Identifies a page by number and size; both counts default to null.
 */
package pl.valraren.library.repositories.domain.model.offers

data class OffersPagination(
    val pageNumber: Int,
    val pageSize: Int,
    val pagesCount: Int? = null,
    val totalCount: Int? = null,
)
