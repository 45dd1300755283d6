/*
 * Defines the closed set of intent values: one that selects a filter by code, three that carry
 * picked values for a filter (a single code, a list of codes, or a min and max string), and three
 * parameterless actions.
 */
package pl.valraren.feature.offers.filter.main

sealed class OffersFiltersIntent {

    data class FilterSelected(
        val filterCode: String
    ) : OffersFiltersIntent()

    data class FilterSingleChoicePicked(
        val filterCode: String,
        val filterValueCode: String
    ) : OffersFiltersIntent()

    data class FilterMultipleChoicePicked(
        val filterCode: String,
        val filterValuesCodes: List<String>
    ) : OffersFiltersIntent()

    /**
     * Min and max stay as raw strings here.
     */
    data class FilterAmountRangePicked(
        val filterCode: String,
        val minValue: String,
        val maxValue: String
    ) : OffersFiltersIntent()

    data object ClearPressed : OffersFiltersIntent()

    data object SelectPressed : OffersFiltersIntent()

    data object NavigateUpPressed : OffersFiltersIntent()
}
