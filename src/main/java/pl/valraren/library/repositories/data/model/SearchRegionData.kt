/*
 * Holds one search region; its equality compares resorts by array reference, not by contents.
 */
package pl.valraren.library.repositories.data.model

data class SearchRegionData(
    val code: String,
    val disabled: Boolean,
    val name: String,
    val selected: Boolean,
    val airportCode: String? = null,
    val resorts: Array<SearchResortData>? = null,
)
