/*
 * Wraps a list of complaint records whose items default to empty but may be null.
 */
package pl.valraren.library.repositories.data.model.complaint

data class ComplaintHistoryResponse(
    val items: List<ComplaintDocumentResponse>? = emptyList()
)
