/*
 * Pairs a code with a name as an immutable value compared field by field.
 */
package pl.valraren.library.repositories.domain.model.search

data class SearchSuggestion(
    val code: String,
    val name: String
)
