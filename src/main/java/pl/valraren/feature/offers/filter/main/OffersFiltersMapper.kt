/*
 * Turns domain Filter lists into FilterUiModel rows whose helper text depends on each filter's
 * display type, and builds the select-button label from an optional offer count. Every user-facing
 * text comes from the injected StringResourceResolver. Amount ranges travel as one FilterValue
 * whose code and label are both "min#max", so the value built by mapAmountRangeValuesToFilterValue
 * is what resolveAmountRangeHelperText later splits back into its two sides. Price-selector helper
 * text depends on value codes matching OfferPriceSelector constant names.
 */
package pl.valraren.feature.offers.filter.main

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.offers.filter.main.model.FilterUiModel
import pl.valraren.library.repositories.domain.model.offers.filter.Filter
import pl.valraren.library.repositories.domain.model.offers.filter.OfferPriceSelector
import timber.log.Timber

class OffersFiltersMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {

    fun mapToFilterUiModels(
        filters: List<Filter>,
        currency: String
    ): List<FilterUiModel> =
        filters.map { filter ->
            FilterUiModel(
                filter.filterCode,
                filter.label,
                resolveHelperText(filter, currency)
            )
        }

    /**
     * A null count falls back to the label without a number; otherwise the count is passed both as
     * the plural quantity and as the format argument, and a separate zero string is supplied.
     */
    fun mapToSelectButtonText(offersCount: Int? = null): String {
        val text = offersCount?.let {
            stringResourceResolver.getQuantityWithZeroString(
                R.plurals.hotels,
                R.string.offers_offersFilters_ctaButton_select_zero_label,
                it,
                it
            )
        } ?: stringResourceResolver.getString(R.string.offers_offersFilters_ctaButton_selectNoHotelsCount_label)
        return text
    }

    /**
     * The same code serves as code and label, with an empty rating and the value marked selected.
     */
    fun mapAmountRangeValueCodeToFilterValue(code: String) =
        Filter.FilterValue(code, code, "", true)

    /**
     * For example, min "100" and max "" give "100#" in both code and label, which reads back as a
     * "from" range.
     */
    fun mapAmountRangeValuesToFilterValue(min: String, max: String) =
        Filter.FilterValue("$min#$max", "$min#$max", "", true)

    private fun resolveHelperText(
        filter: Filter,
        currency: String
    ): String =
        when (filter.displayType) {
            // The when is exhaustive over the display types, so adding a type requires a new
            // branch here.
            Filter.FilterDisplayType.SINGLE_CHOICE -> resolveSingleChoiceHelperText(filter)
            Filter.FilterDisplayType.MULTIPLE_CHOICE -> resolveMultipleChoiceHelperText(filter)
            Filter.FilterDisplayType.AMOUNT_RANGE -> resolveAmountRangeHelperText(filter, currency)
            Filter.FilterDisplayType.PRICE_SELECTOR -> resolvePriceSelectorHelperText(filter)
        }

    private fun resolveSingleChoiceHelperText(filter: Filter): String {
        // Only the first selected value is shown; with none selected the not-selected text is
        // returned.
        val filterValue =
            filter.filterValues.firstOrNull { it.isSelected }
        return filterValue?.let { resolveHelperText(it.label, it.rating) }
            ?: stringResourceResolver.getString(R.string.offers_offersFilters_listItem_filterNotSelected_helperText)
    }


    private fun resolveMultipleChoiceHelperText(filter: Filter): String {
        // All selected values are shown in list order, joined with ", ".
        val selectedFilters = filter.filterValues.filter { it.isSelected }
        return if (selectedFilters.isNotEmpty())
            selectedFilters.joinToString(", ") { resolveHelperText(it.label, it.rating) }
        else
            stringResourceResolver.getString(R.string.offers_offersFilters_listItem_filterNotSelected_helperText)
    }

    private fun resolvePriceSelectorHelperText(
        filter: Filter
    ): String {
        val selectedFilter = filter.filterValues.firstOrNull { it.isSelected }
        // valueOf throws IllegalArgumentException when the code is not an OfferPriceSelector name;
        // no selected value defaults to PER_PERSON.
        val selectedPrice = selectedFilter?.filterValueCode?.let {
            OfferPriceSelector.valueOf(it)
        } ?: OfferPriceSelector.PER_PERSON
        return when (selectedPrice) {
            OfferPriceSelector.PER_PERSON -> stringResourceResolver.getString(R.string.offers_offersFilters_text_pricePerPersonFilter)
            OfferPriceSelector.ALL_PERSONS -> stringResourceResolver.getString(R.string.offers_offersFilters_text_priceAllPersonsFilter)
        }
    }

    /**
     * The rating is appended after a space only when it is not blank, so label "A" with rating "B"
     * gives "A B".
     */
    private fun resolveHelperText(label: String, rating: String) = if (rating.isNotBlank()) {
        "$label $rating"
    } else {
        label
    }

    private fun resolveAmountRangeHelperText(filter: Filter, currency: String): String {

        // Only the first value is read below, so an empty list has to be handled first.
        if (filter.filterValues.isEmpty()) {
            return stringResourceResolver.getString(R.string.offers_offersFilters_listItem_filterNotSelected_helperText)
        }

        // The label holds the range as "min#max"; either side may be blank.
        val amounts = filter.filterValues.first().label.split("#")

        // For example, "100#500" uses the from-to text, "100#" the from text, "#500" the to text
        // and "#" the not-selected text. A label without '#' splits into one element, so
        // amounts[1] throws; that is logged and an empty string is returned. Any parts after a
        // second '#' are ignored.
        return try {
            when {
                amounts[0].isNotBlank() && amounts[1].isNotBlank() -> resolveAmountFromTo(amounts, currency)
                amounts[0].isNotBlank() && amounts[1].isBlank() -> resolveAmountFrom(amounts[0], currency)
                amounts[0].isBlank() && amounts[1].isNotBlank() -> resolveAmountTo(amounts[1], currency)
                else -> stringResourceResolver.getString(R.string.offers_offersFilters_listItem_filterNotSelected_helperText)
            }
        } catch (oobe: IndexOutOfBoundsException) {
            Timber.e("Invalid amount range.")
            ""
        }
    }

    private fun resolveAmountFrom(amountFrom: String, currency: String): String =
        stringResourceResolver.getString(
            R.string.offers_offersFilters_listItem_amountRangeFromValue_helperText,
            amountFrom,
            currency
        )

    private fun resolveAmountTo(amountTo: String, currency: String): String =
        stringResourceResolver.getString(
            R.string.offers_offersFilters_listItem_amountRangeToValue_helperText,
            amountTo,
            currency
        )

    /**
     * The currency is passed twice, once after each amount.
     */
    private fun resolveAmountFromTo(amounts: List<String>, currency: String): String =
        stringResourceResolver.getString(
            R.string.offers_offersFilters_listItem_amountRangeValues_helperText,
            amounts[0],
            currency,
            amounts[1],
            currency
        )

}
