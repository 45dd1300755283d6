/*
 * A single suggestion: a code, display name and URL, each nullable.
 */
package pl.valraren.library.repositories.data.model

data class TuiAutoSuggestItemData(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
)
