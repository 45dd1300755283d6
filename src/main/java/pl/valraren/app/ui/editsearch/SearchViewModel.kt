/*
 * Builds the starting list of search filters from one of three sources: promoted-offer criteria,
 * saved history criteria, or the view model's current search state. Each source yields
 * request-based filters, tour-type filters for a resolved offer type, or a default full-price
 * filter. Every resulting list then goes through overridePriceSelectorFilters, which folds
 * separate min and max price filters into one selected option. The builders are extensions on
 * BaseViewModel, so they read its searchState directly.
 */
package pl.valraren.app.ui.editsearch

import android.content.Context
import com.syveza.tui.calendar.BirthDateConverter
import com.syveza.tui.model.filter.Filter
import com.syveza.tui.model.filter.Option
import com.syveza.tui.model.filtering.FilterRequestFactory
import com.syveza.tui.utils.FilterUtils
import com.syveza.tui.utils.LabelHelper
import com.syveza.tui.utils.PriceRangeProvider
import pl.valraren.library.preferences.Preferences as AppPreferences
import pl.valraren.app.base.BaseViewModel
import pl.valraren.app.core.extensions.generateOptionId
import pl.valraren.app.core.utils.HtmlUtils
import pl.valraren.library.repositories.data.database.SearchCriteriaEntity
import pl.valraren.library.repositories.data.model.SearchCriteriaResource

    private fun shouldAddDefaultFilter(
        isFromPromotedOffers: Boolean,
        searchRepository: BaseViewModel
    ): Boolean {
        // Promoted offers never get the default filter; otherwise it is added only when the
        // current trip type is 5.
        return if (isFromPromotedOffers) false
        else searchRepository.searchState.value?.tripType == 5
    }

    // Falls back to trip type 1 when neither the resource nor the current search state gives one
    private fun BaseViewModel.resolveOfferType(resource: SearchCriteriaResource?): Int {
        return when {
            // A non-null resource never consults the search state, even when the converted offer
            // type is null.
            resource != null -> BirthDateConverter.convertOfferType(resource.offerType)
            else -> searchState.value?.tripType
        } ?: 1
    }

    fun BaseViewModel.initFilters(
        context: Context,
        preferences: AppPreferences,
        promotedCriteria: SearchCriteriaResource? = null,
        historyCriteria: SearchCriteriaEntity? = null
    ): List<Filter> {
        // Order matters here, because the default price filter is always inserted at index 0.
        val tempFilters = ArrayList<Filter>()
        // This is true only in the first branch, so in the later branches shouldAddDefaultFilter
        // depends solely on the trip type.
        val isFromPromoted = promotedCriteria != null

        when {
            promotedCriteria != null -> {
                val requestList = FilterRequestFactory.getListOfRequestForPromotedOffer(promotedCriteria)
                tempFilters.addAll(Filter.fromPromoted(requestList))
                val offerType = resolveOfferType(promotedCriteria)
                tempFilters.addAll(Filter.from(preferences, FilterUtils.getTourTypeFilters(offerType).filters))
            }
            historyCriteria != null -> {
                val requestList = FilterRequestFactory.getListOfRequestForPromotedOffer(preferences, historyCriteria.criteria)
                tempFilters.addAll(Filter.fromPromoted(requestList))
                // A history search with trip type 5 gets the default price filter in place of the
                // tour-type filters.
                if (shouldAddDefaultFilter(isFromPromoted, this)) {
                    tempFilters.add(0, createDefaultPriceFilter(preferences))
                } else {
                    // promotedCriteria is null in this branch, so the offer type comes from
                    // searchState, or 1 if that is null.
                    val offerType = resolveOfferType(promotedCriteria)
                    tempFilters.addAll(Filter.from(preferences, FilterUtils.getTourTypeFilters(offerType).filters))
                }
            }
            shouldAddDefaultFilter(isFromPromoted, this) -> {
                tempFilters.add(0, createDefaultPriceFilter(preferences))
            }
            else -> {
                val offerType = resolveOfferType(promotedCriteria)
                tempFilters.addAll(Filter.from(preferences, FilterUtils.getTourTypeFilters(offerType).filters))
            }
        }

        // Edits tempFilters in place before it is returned.
        overridePriceSelectorFilters(context, tempFilters)
        return tempFilters
    }

// Merges the separate min/max price selector filters into one selected price option
private fun overridePriceSelectorFilters(context: Context, filters: MutableList<Filter>) {
    // Selection matches codes that contain either word, but min and max below require an exact
    // code, so a code that only contains it is removed without adding a value.
    val priceSelectors = filters.filter {
        it.type == Filter.Type.PRICE_SELECTOR && HtmlUtils.containsAnyOf(it.code, "minValue", "maxValue")
    }

    if (priceSelectors.isNotEmpty()) {
        val min = priceSelectors.firstOrNull { it.code == "minValue" }
        val max = priceSelectors.firstOrNull { it.code == "maxValue" }
        val minName = min?.name
        val maxName = max?.name
        val label = LabelHelper.getPriceSelectorLabel(context, min?.value, max?.value)

        // Combines the min name, the max name and the label, with empty parts dropped by
        // joinNonEmpty.
        val combineName = HtmlUtils.joinNonEmpty(minName, HtmlUtils.joinNonEmpty(maxName, label))

        // The merged option starts selected, and a missing bound becomes an empty string.
        val newFilter = Option(
            code = generateOptionId(),
            name = combineName,
            rating = "",
            minValue = min?.value ?: "",
            maxValue = max?.value ?: "",
            selected = true
        )

        // First choice is a PRICE_SELECTOR that already has options: the merged option goes there
        // and only the matched selectors are dropped.
        filters.firstOrNull { it.type == Filter.Type.PRICE_SELECTOR && it.options.isNotEmpty() }?.let {
            it.options.add(newFilter)
            filters.removeAll(priceSelectors)
            return
        }

        // The fallback drops every PRICE_SELECTOR. If neither target exists, the list is unchanged
        // and the merged option is discarded.
        filters.firstOrNull { it.type == Filter.Type.INPUT_PRICE_SELECTOR }?.let {
            it.options.add(newFilter)
            filters.removeAll { it.type == Filter.Type.PRICE_SELECTOR }
        }
    }
}

/**
 * Builds a FULL_PRICE filter with empty strings and lists, holding only the default range that
 * PriceRangeProvider gives for these preferences.
 */
private fun createDefaultPriceFilter(preferences: AppPreferences): Filter {
    return Filter(
        Filter.Type.FULL_PRICE,
        "",
        "",
        ArrayList(),
        emptyList(),
        PriceRangeProvider.getInstance().getDefaultRange(preferences)
    )
}
