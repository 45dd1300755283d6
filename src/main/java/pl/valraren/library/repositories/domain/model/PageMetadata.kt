/*
 * Paging details of a list result: page number and size, plus element and page totals.
 */
package pl.valraren.library.repositories.domain.model

data class PageMetadata(
    val number: Long? = null,
    val size: Long? = null,
    val totalElements: Long? = null,
    val totalPages: Long? = null,
)
