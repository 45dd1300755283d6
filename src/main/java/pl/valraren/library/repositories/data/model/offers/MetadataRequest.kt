/*
 * Holds the requested page, page size and sorting key, all required.
 */
package pl.valraren.library.repositories.data.model.offers

data class MetadataRequest(
    val page: Int,
    val pageSize: Int,
    val sorting: String,
)
