/*
 * Models one offer filter: its code, display type, group and own labels, and the values a user can
 * pick, each value carrying its own code, label, rating and selected flag.
 */
package pl.valraren.library.repositories.domain.model.offers.filter

data class Filter(
    val filterCode: String,
    val displayType: FilterDisplayType,
    val groupLabel: String,
    val label: String,
    val filterValues: List<FilterValue>
) {

    enum class FilterDisplayType {
        SINGLE_CHOICE, MULTIPLE_CHOICE, AMOUNT_RANGE, PRICE_SELECTOR
    }

    data class FilterValue(
        val filterValueCode: String,
        val label: String,
        val rating: String,
        val isSelected: Boolean
    )

    companion object {
        /**
         * String constants only; no member of Filter reads or enforces them.
         */
        const val PRICE_SELECTOR_FILTER_CODE = "priceSelector"
        const val AMOUNT_RANGE_FILTER_CODE = "amountRange"
        const val ADDITIONAL_TYPE_KEY = "additionalType"
        const val AMOUNT_RANGE_SPLIT_DELIMITER = "#"
    }
}
