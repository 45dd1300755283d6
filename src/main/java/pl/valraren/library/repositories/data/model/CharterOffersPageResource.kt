/*
 * Pagination metadata for one page of charter offers: only page number and size must be given, and
 * the other counts and sorting default to null.
 */
package pl.valraren.library.repositories.data.model

data class CharterOffersPageResource(
        val pageNumber: Int,
        val pageSize: Int,
        val pagesCount: Int?,
        val hotelsLeft: Int? = null,
        val sorting: String? = null,
        val totalResults: Int? = null
)
