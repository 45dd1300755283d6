/*
 * A code and label pair, both optional and null by default.
 */
package pl.valraren.library.repositories.data.model

data class FilterTag(
    val code: String? = null,
    val label: String? = null
)
