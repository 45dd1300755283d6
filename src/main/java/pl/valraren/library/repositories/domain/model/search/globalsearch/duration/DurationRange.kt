/*
 * Immutable range entry: two Int bounds, a label and a selected flag.
 */
package pl.valraren.library.repositories.domain.model.search.globalsearch.duration

data class DurationRange(
    val minValue: Int,
    val maxValue: Int,
    val label: String,
    val selected: Boolean
)
