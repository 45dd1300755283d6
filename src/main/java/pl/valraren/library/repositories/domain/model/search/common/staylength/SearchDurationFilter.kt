/*
 * Stay-length choice: a list of preset ranges, or a flagged custom value with its own bounds.
 */
package pl.valraren.library.repositories.domain.model.search.common.staylength

data class SearchDurationFilter(
    val durationRanges: List<SearchDurationRange>,
    val customValueSelected: Boolean,
    val customValue: Int,
    val customMinValue: Int,
    val customMaxValue: Int,
)
