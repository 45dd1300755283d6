/*
 * Groups a label and placeholder text with the list of Type options.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.type

data class TypeFilter(
    val label: String,
    val placeholder: String,
    val types: List<Type>
)
