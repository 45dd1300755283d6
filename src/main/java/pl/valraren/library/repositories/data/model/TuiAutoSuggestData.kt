/*
 * One named group of auto-suggest results; results may be null.
 */
package pl.valraren.library.repositories.data.model

data class TuiAutoSuggestData(
        val name: String? = null,
        val results: List<TuiAutoSuggestItemData>? = null
)
