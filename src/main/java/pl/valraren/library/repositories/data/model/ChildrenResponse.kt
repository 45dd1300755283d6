/*
 * Holds optional default, maximum and minimum child counts, each null when absent.
 */
package pl.valraren.library.repositories.data.model

data class ChildrenResponse(
    val defaultValue: Int? = null,
    val maxCount: Int? = null,
    val minCount: Int? = null,
)
