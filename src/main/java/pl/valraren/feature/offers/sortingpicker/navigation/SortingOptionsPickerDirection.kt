/*
 * Ways out of the sorting picker: plain back, or back carrying the chosen sortCode.
 */
package pl.valraren.feature.offers.sortingpicker.navigation

sealed class SortingOptionsPickerDirection {

    data object NavigateUp : SortingOptionsPickerDirection()

    data class NavigateUpWithResult(val sortCode: String): SortingOptionsPickerDirection()
}
