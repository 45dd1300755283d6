/*
 * Paging state returned with offers; every field defaults to null when absent.
 */
package pl.valraren.library.repositories.data.model.offers

data class OffersPaginationResponse(
    val page: Int? = null,
    val pageSize: Int? = null,
    val pagesCount: Int? = null,
    val sorting: String? = null,
    val totalResults: Int? = null,
)
