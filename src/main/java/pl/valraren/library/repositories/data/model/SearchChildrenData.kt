/*
 * The allowed range and default count of children in a search, each nullable.
 */
package pl.valraren.library.repositories.data.model

data class SearchChildrenData(
    val defaultValue: Int? = null,
    val maxCount: Int? = null,
    val minCount: Int? = null
)
