/*
 * One date offered in the search form and whether it is selected.
 */
package pl.valraren.library.repositories.data.model

data class SearchDateData(
    val date: String? = null,
    val selected: Boolean? = null
)
