/*
 * User actions from the picker screen: choosing a sort code, confirming it, or navigating up.
 */
package pl.valraren.feature.offers.sortingpicker

sealed class SortingOptionsPickerIntent {
    data class SortOptionSelected(
        val sortCode: String,
    ) : SortingOptionsPickerIntent()

    data object SelectPressed : SortingOptionsPickerIntent()
    data object NavigateUpPressed : SortingOptionsPickerIntent()
}
