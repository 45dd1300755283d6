/*
 * One country of the search form, with its regions and whether it is selected.
 */
package pl.valraren.library.repositories.data.model

data class SearchCountryData(
    val code: String? = null,
    val name: String? = null,
    val selected: Boolean? = null,
    val regions: List<SearchRegionData>? = null
)
