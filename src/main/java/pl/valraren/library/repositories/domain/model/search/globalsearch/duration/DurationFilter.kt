/*
 * Immutable filter state: two texts, a DurationRange list, a flag and three Int values for a
 * custom entry.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.duration

data class DurationFilter(
    val label: String,
    val placeholder: String,
    val durationRanges: List<DurationRange>,
    val customValueSelected: Boolean,
    val customValue: Int,
    val customMinValue: Int,
    val customMaxValue: Int
)
