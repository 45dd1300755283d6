/*
 * Lists the actions the amount range picker reacts to: edits to the minimum or maximum field,
 * carried as raw strings, and presses of clear, select and navigate up.
 */
package pl.valraren.feature.offers.filter.amountrange

sealed class FilterAmountRangePickerIntent {
    data class MinRangeChanged(
        val amount: String
    ) : FilterAmountRangePickerIntent()

    data class MaxRangeChanged(
        val amount: String
    ) : FilterAmountRangePickerIntent()

    data object ClearPressed : FilterAmountRangePickerIntent()

    data object SelectPressed : FilterAmountRangePickerIntent()

    data object NavigateUpPressed : FilterAmountRangePickerIntent()
}
