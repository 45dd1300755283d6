/*
 * One resort of the search form: its code, its name and whether it is selected.
 */
package pl.valraren.library.repositories.data.model

data class SearchResortData(
    val code: String? = null,
    val name: String? = null,
    val selected: Boolean? = null
)
