/*
 * Groups a label and placeholder text with the top-level Region list.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.region

data class RegionFilter(
    val label: String,
    val placeholder: String,
    val regions: List<Region>
)
