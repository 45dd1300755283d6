/*
 * Sealed set of destinations reachable from the filters screen: one picker per filter kind, each
 * given a filter code and the current selection, plus going back with or without a result.
 */
package pl.valraren.feature.offers.filter.main.navigation

sealed class OffersFiltersDirection {
    data class ToFilterSingleChoicePicker(
        val filterCode: String,
        val selectedFilterValue: String
    ) : OffersFiltersDirection()

    data class ToFilterMultipleChoicePicker(
        val filterCode: String,
        val selectedFilterValuesCodes: List<String>
    ) : OffersFiltersDirection()

    data class ToFilterAmountRangePicker(
        val filterCode: String,
        val selectedMinValue: String,
        val selectedMaxValue: String
    ) : OffersFiltersDirection()

    data object NavigateUp : OffersFiltersDirection()

    /**
     * Carries the selection back as a map from string keys to lists of string values.
     */
    data class NavigateUpWithResult(
        val selectedFilters: Map<String, List<String>>
    ) : OffersFiltersDirection()
}
