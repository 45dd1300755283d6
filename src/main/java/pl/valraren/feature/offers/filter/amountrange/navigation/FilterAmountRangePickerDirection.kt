/*
 * Exit events the picker can emit: go back with a filter code and min/max amounts, or go back with
 * no result.
 */
package pl.valraren.feature.offers.filter.amountrange.navigation

sealed class FilterAmountRangePickerDirection {

    data class NavigateUpWithResult(
        val filterCode: String,
        val minAmount: String,
        val maxAmount: String
    ) : FilterAmountRangePickerDirection()

    data object NavigateUp : FilterAmountRangePickerDirection()
}
