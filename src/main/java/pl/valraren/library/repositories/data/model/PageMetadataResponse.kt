/*
 * Paging data of a response: page number, page size and totals, each nullable.
 */
package pl.valraren.library.repositories.data.model

data class PageMetadataResponse(
    val number: Long? = null,
    val size: Long? = null,
    val totalElements: Long? = null,
    val totalPages: Long? = null
)
