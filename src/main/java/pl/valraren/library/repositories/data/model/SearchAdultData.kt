/*
 * The allowed range and default count of adults in a search, each nullable.
 */
package pl.valraren.library.repositories.data.model

data class SearchAdultData(
    val defaultValue: Int? = null,
    val maxCount: Int? = null,
    val minCount: Int? = null
)
