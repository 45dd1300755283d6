/*
 * Converts backend filter and sorting responses into domain filters, and turns selected filter
 * values back into request entries. The price selector is handled separately on both paths: its
 * response values are replaced by two locally built choices, and its selection is removed before
 * the request is built. Null lists and texts become empty.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.model.offers.OffersFilterRequest
import pl.valraren.library.repositories.data.model.offers.filters.FilterDisplayTypeResponse
import pl.valraren.library.repositories.data.model.offers.filters.FilterResponse
import pl.valraren.library.repositories.data.model.offers.filters.FilterValueResponse
import pl.valraren.library.repositories.data.model.offers.filters.OffersFiltersResponse
import pl.valraren.library.repositories.data.model.offers.filters.SortingOptionResponse
import pl.valraren.library.repositories.domain.model.offers.filter.Filter
import pl.valraren.library.repositories.domain.model.offers.filter.OffersFilters
import pl.valraren.library.repositories.domain.model.offers.filter.SortingOption

internal fun OffersFiltersResponse.toDomain(): OffersFilters {
    return OffersFilters(
        filters = filters?.map { it.toDomain() }.orEmpty(),
        sortingOptions = sortOptions?.map { it.toDomain() }.orEmpty()
    )
}

/**
 * Drops only the entry keyed "priceSelector"; for example {priceSelector=[ALL_PERSONS], stars=[4]}
 * leaves {stars=[4]}, which toRequest then turns into one request entry with filterId stars and
 * selectedValues [4].
 */
internal fun Map<String, List<String>>.removePriceSelector() =
    filter { filterEntry ->
        filterEntry.key != "priceSelector"
    }

internal fun Map.Entry<String, List<String>>.toRequest() = OffersFilterRequest(
    filterId = key,
    selectedValues = value
)

internal fun SortingOptionResponse.toDomain() = SortingOption(
    sortCode = code,
    name = name,
    isSelected = selected
)

/**
 * A missing display type makes checkNotNull throw IllegalStateException, so one malformed filter
 * fails the whole mapping; the filter code is passed along so that a special display type can be
 * picked.
 */
internal fun FilterResponse.toDomain(): Filter = Filter(
    filterCode = this.code.orEmpty(),
    displayType = checkNotNull(
        value = displayType?.toDomain(code.orEmpty())
    ) { "displayType cannot be null" },
    groupLabel = groupLabel.orEmpty(),
    label = label.orEmpty(),
    filterValues = when (code) {
        "priceSelector" -> preparePriceSelectorFilterValues()
        else -> values?.map { it.toDomain() }.orEmpty()
    }
)

/**
 * Single-choice filters are refined by code: "amountRange" and "priceSelector" get their own
 * display types, and any other code, including an empty one, stays single choice.
 */
internal fun FilterDisplayTypeResponse.toDomain(code: String) = when (this) {
    FilterDisplayTypeResponse.SINGLE_CHOICE -> {
        when (code) {
            "amountRange" -> Filter.FilterDisplayType.AMOUNT_RANGE
            "priceSelector" -> Filter.FilterDisplayType.PRICE_SELECTOR
            else -> Filter.FilterDisplayType.SINGLE_CHOICE
        }
    }

    FilterDisplayTypeResponse.MULTIPLE_CHOICE -> Filter.FilterDisplayType.MULTIPLE_CHOICE
}

internal fun FilterValueResponse.toDomain() = Filter.FilterValue(
    filterValueCode = code.orEmpty(),
    label = label.orEmpty(),
    rating = rating.orEmpty(),
    isSelected = selected.orFalse()
)

/**
 * PER_PERSON starts selected and ALL_PERSONS does not, so exactly one of the two choices is
 * selected; their labels and ratings stay empty.
 */
internal fun preparePriceSelectorFilterValues() = listOf(
    Filter.FilterValue(
        filterValueCode = "PER_PERSON",
        label = "",
        rating = "",
        isSelected = true
    ),
    Filter.FilterValue(
        filterValueCode = "ALL_PERSONS",
        label = "",
        rating = "",
        isSelected = false
    ),
)
