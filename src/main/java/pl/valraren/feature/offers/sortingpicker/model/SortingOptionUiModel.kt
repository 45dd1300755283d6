/*
 * Holds one sort option for the picker list, identified by sortCode.
 */
package pl.valraren.feature.offers.sortingpicker.model

data class SortingOptionUiModel(
    val sortCode: String,
    val label: String = "",
    val isSelected: Boolean = false,
)
