/*
 * One selectable filter value; a null selected means the state is unknown, which differs from
 * false.
 */
package pl.valraren.library.repositories.data.model.offers.filters

data class FilterValueResponse(
    val code: String? = null,
    val label: String? = null,
    val rating: String? = null,
    val selected: Boolean? = null,
)
