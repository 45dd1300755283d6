/*
 * One filter with its code, display type, group and own labels, and selectable values; every field
 * may be null.
 */
package pl.valraren.library.repositories.data.model.offers.filters

data class FilterResponse(
    val code: String? = null,
    val displayType: FilterDisplayTypeResponse? = null,
    val groupLabel: String? = null,
    val label: String? = null,
    val values: List<FilterValueResponse>? = null,
)
