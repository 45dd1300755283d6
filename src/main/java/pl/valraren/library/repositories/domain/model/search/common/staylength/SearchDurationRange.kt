/*
 * One preset range with integer bounds, a label and a selected flag.
 */
package pl.valraren.library.repositories.domain.model.search.common.staylength

data class SearchDurationRange(
    val minValue: Int,
    val maxValue: Int,
    val label: String,
    val selected: Boolean
)
