/*
 * Converts server filter definitions into a tree of editable UI filters, and converts the user's
 * choices back into a flat list of offer-request filters. `from` and `fromPromoted` build filters
 * through the secondary constructors, which derive the `Type` and the option list from the server
 * data. Callers then change `selected`, `value` and the options' selection in place. The
 * companion's `toFilterOfferRequest` walks that tree recursively and emits one request per chosen
 * option, range bound or boolean flag. `copy()` makes a deep copy, so edits to it do not reach the
 * original's lists.
 */
package com.syveza.tui.model.filter

import android.os.Parcelable
import com.syveza.tui.utils.SearchCacheManager
import kotlinx.parcelize.Parcelize
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.model.FilterData
import pl.valraren.library.repositories.data.model.FilterOfferRequest

/**
 * `selected` and `value` are mutable, and `options` is a mutable list. The generated equals and
 * hashCode therefore change as the user edits a filter.
 */
@Parcelize
data class Filter @JvmOverloads constructor(
    val type: Type,
    val code: String,
    val name: String,
    val options: MutableList<Option> = mutableListOf(),
    val filters: List<Filter> = listOf(),
    var selected: Boolean = false,
    var value: String = "",
    val editable: Boolean = true,
    val tooltip: String = emptyString(),
    val displayType: String? = null
) : Parcelable {

    /**
     * `LIST` is assigned to any server filter that has child filters. `FOOD_SINGLE` is never
     * produced by the conversions in this class.
     */
    enum class Type {
        HOTEL_STANDARD,
        TRIP_ADVISOR,
        FULL_PRICE,
        INPUT_PRICE_SELECTOR,
        PRICE_SELECTOR,
        GLOBAL_TYPE,
        FOOD,
        FOOD_SINGLE,
        LIST,
        ROOM_ATTRIBUTE,
        OTHER
    }

    /**
     * Builds child filters recursively and always starts unselected with an empty value. A missing
     * `displayType` becomes an empty string here, while the promoted constructor leaves it null.
     */
    constructor(filterData: FilterData) : this(
        type = getFilterType(filterData),
        code = filterData.code.orEmpty(),
        name = filterData.name.orEmpty(),
        options = getOptions(filterData),
        filters = filterData.filters?.map {
            Filter(it)
        } ?: listOf(),
        tooltip = filterData.tooltip.orEmpty(),
        selected = false,
        value = "",
        displayType = filterData.displayType.orEmpty()

    )

    /**
     * A promoted filter arrives already chosen: it is selected, not editable, keeps the request's
     * value and has no options or children.
     */
    constructor(filterOfferRequest: FilterOfferRequest) : this(
        type = getFilterType(filterOfferRequest.filterType),
        code = filterOfferRequest.code.orEmpty(),
        name = filterOfferRequest.name.orEmpty(),
        options = mutableListOf(),
        filters = listOf(),
        selected = true,
        value = filterOfferRequest.value.orEmpty(),
        editable = false,
        tooltip = emptyString(),
        displayType = null
    )

    /**
     * Unlike the generated data-class copy, which would share the same options list, this copies
     * each option and each child filter. Edits made on a working copy therefore stay there.
     */
    fun copy(): Filter {
        return Filter(
            type = type,
            code = code,
            name = name,
            options = options.map { it.copy() }.toMutableList(),
            filters = filters.map { it.copy() },
            selected = selected,
            value = value,
            editable = editable,
            tooltip = tooltip,
            displayType = displayType
        )
    }

    /**
     * Wire codes used by the server. Within this class only `MIN_HOTEL_CATEGORY_GT_FILTER_CODE` is
     * checked.
     */
    enum class Code(val value: String) {
        PRICE_SELECTOR_FILTER_CODE(value = "priceSelector"),
        AMOUNT_RANGE_FILTER_CODE(value = "amountRange"),
        AMOUNT_RANGE_SKI_FILTER_CODE(value = "amountRangeSKI"),
        BOARD_FILTER_CODE(value = "board"),
        SPORT_AND_WELLNESS_FILTER_CODE(value = "sport_and_wellness"),
        ROOM_TYPE_FILTER_CODE(value = "room_type"),
        ROOM_ATTRIBUTE_FILTER_CODE(value = "room_attributes"),
        FLIGHT_CATEGORY_FILTER_CODE(value = "flight_category"),
        MIN_HOTEL_CATEGORY_FILTER_CODE(value = "minHotelCategory"),
        MIN_HOTEL_CATEGORY_GT_FILTER_CODE(value = "minHotelCategoryGT"),
        TRIP_ADVISOR_RATING_FILTER_CODE(value = "tripAdvisorRating"),
        BEACH_DISTANCE_FILTER_CODE(value = "beach_distance"),
        AIRPORT_DISTANCE_FILTER_CODE(value = "airport_distance"),
        FACILITIES_FILTER_CODE(value = "facilities"),
        SKI_FACILITIES_FILTER_CODE(value = "skifacilities"),
        WIFI_FILTER_CODE(value = "WIFI"),
        HOTEL_CHAIN(value = "hotel_chain")
    }

    companion object {

        /**
         * A single shared instance. Because `selected` and `value` are vars, mutating it affects
         * every holder.
         */
        val NULL_OBJECT = Filter(
            type = Type.OTHER,
            code = "",
            name = ""
        )

        const val MULTIPLE_CHOICE_DISPLAY_TYPE = "MULTIPLE_CHOICE"

        /**
         * Concatenates each filter's requests in input order, so nested filters are flattened into
         * one list.
         */
        fun toFilterOfferRequest(filters: List<Filter>): List<FilterOfferRequest> {
            return ArrayList<FilterOfferRequest>().apply {
                filters.map(::toFilterOfferRequest).forEach {
                    addAll(it)
                }
            }
        }

        /**
         * A null list or null entries yield no filters. Only the first `FULL_PRICE` filter gets
         * its `selected` state from the cached price-for-all preference; any later ones stay
         * unselected.
         */
        fun from(
            preferences: Preferences,
            filterData: List<FilterData>?
        ): List<Filter> {
            return filterData.orEmpty()
                .filterNotNull()
                .map { Filter(it) }
                .also { filter ->
                    filter.firstOrNull {
                        it.type == Type.FULL_PRICE
                    }?.also {
                        it.selected = SearchCacheManager.getInstance().isPriceForAllEnabled(preferences)
                    }
                }
        }

        fun fromPromoted(
            filterData: List<FilterOfferRequest>?
        ): List<Filter> {
            return filterData.orEmpty()
                .filterNotNull()
                .map { Filter(it) }
        }

        /**
         * The branches are tried in order, so child filters win over everything else. For example,
         * a `FULL_PRICE` filter with children becomes `LIST`. A `FOOD` additional type likewise
         * wins over any `filterType`.
         */
        private fun getFilterType(filter: FilterData) = when {
            filter.filters?.isNotEmpty().orFalse() -> Type.LIST
            FilterData.AdditionalFilterTypeEnum.FOOD == filter.additionalFilterType -> Type.FOOD
            FilterData.FilterTypeEnum.FULL_PRICE == filter.filterType -> Type.FULL_PRICE
            FilterData.FilterTypeEnum.GLOBAL_TYPE == filter.filterType -> Type.GLOBAL_TYPE
            FilterData.FilterTypeEnum.HOTEL_STANDARD == filter.filterType -> Type.HOTEL_STANDARD
            FilterData.FilterTypeEnum.PRICE_SELECTOR == filter.filterType -> Type.PRICE_SELECTOR
            FilterData.FilterTypeEnum.INPUT_PRICE_SELECTOR == filter.filterType -> Type.INPUT_PRICE_SELECTOR
            FilterData.FilterTypeEnum.TRIP_ADVISOR == filter.filterType -> Type.TRIP_ADVISOR
            FilterData.FilterTypeEnum.ROOM_ATTRIBUTE == filter.filterType -> Type.ROOM_ATTRIBUTE
            else -> Type.OTHER
        }

        /**
         * For hotel-section filters, values missing a code or a rating are dropped; all other
         * filters keep every value. Each option receives whether the parent code is non-blank.
         */
        private fun getOptions(filterData: FilterData) =
            mutableListOf<Option>().apply {
                filterData.filterValues?.forEach {
                    if (isHotelSectionFilterType(filterData)) {
                        if (it.code.isNullOrEmpty().not() && it.rating.isNullOrEmpty().not()) {
                            add(Option(it, !filterData.code.isNullOrBlank()))
                        }
                    } else {
                        add(Option(it, !filterData.code.isNullOrBlank()))
                    }
                }
            }


        /**
         * `&&` binds tighter than `||`, so the code check applies only to `GLOBAL_TYPE`.
         * `HOTEL_STANDARD` and `TRIP_ADVISOR` match whatever their code is, while `GLOBAL_TYPE`
         * matches only with code `minHotelCategoryGT`.
         */
        private fun isHotelSectionFilterType(filterData: FilterData) =
            FilterData.FilterTypeEnum.HOTEL_STANDARD == filterData.filterType
                    || FilterData.FilterTypeEnum.TRIP_ADVISOR == filterData.filterType
                    || FilterData.FilterTypeEnum.GLOBAL_TYPE == filterData.filterType
                    && filterData.code == Code.MIN_HOTEL_CATEGORY_GT_FILTER_CODE.value


        /**
         * Priority is children first, then options, then the filter's own flag. A filter with
         * options but none selected yields an empty list even when `filter.selected` is true, and
         * its options are ignored if it has children.
         */
        private fun toFilterOfferRequest(filter: Filter): List<FilterOfferRequest> {
            return when {
                filter.filters.isNotEmpty() -> toFilterOfferRequest(ArrayList(filter.filters))

                filter.options.isNotEmpty() -> ArrayList<FilterOfferRequest>().apply {
                    filter.options
                        .filter { it.selected }
                        .filter {
                            // Plain options send only their code. An option that has a range goes
                            // to the second pass instead, even if it also has a code.
                            it.code.isNotEmpty() && it.maxValue.isEmpty() && it.minValue.isEmpty()
                        }
                        .forEach {
                            FilterOfferRequest().apply {
                                filterType = toFilterOfferRequestType(filter.type)
                                code = it.code
                            }.also {
                                add(it)
                            }
                        }

                    // Each range bound becomes a separate request. Its code is the literal
                    // `maxValue` or `minValue`, and the bound goes in `value`.
                    filter.options
                        .filter { it.selected }
                        .filter { option ->
                            option.maxValue.isNotEmpty() || option.minValue.isNotEmpty()
                        }
                        .forEach {
                            ArrayList<FilterOfferRequest>().apply {
                                if (it.maxValue.isNotEmpty()) {
                                    FilterOfferRequest().apply {
                                        filterType = toFilterOfferRequestType(filter.type)
                                        code = "maxValue"
                                        value = it.maxValue
                                    }.also {
                                        add(it)
                                    }
                                }

                                // A minimum of "0" is not sent. For example, min "0" with max
                                // "500" yields only `maxValue`=500, while min "100" with an empty
                                // max yields only `minValue`=100.
                                if (it.minValue.isNotEmpty() && it.minValue != "0") {
                                    FilterOfferRequest().apply {
                                        filterType = toFilterOfferRequestType(filter.type)
                                        code = "minValue"
                                        value = it.minValue
                                    }.also {
                                        add(it)
                                    }
                                }
                            }.also {
                                addAll(it)
                            }
                        }
                }

                // A filter with no children or options is sent as a boolean flag with the value
                // "true", and only when selected.
                filter.selected -> listOf(
                    FilterOfferRequest().apply {
                        filterType = toFilterOfferRequestType(filter.type)
                        code = filter.code
                        value = "true"
                    }
                )

                else -> listOf()
            }

        }

        /**
         * Several UI types collapse into one request type: `FOOD` and `FOOD_SINGLE` become
         * `GLOBAL_TYPE`, `INPUT_PRICE_SELECTOR` becomes `PRICE_SELECTOR`, and `LIST` and `OTHER`
         * become `OTHER`. A round trip through `getFilterType` therefore does not restore the
         * original type.
         */
        private fun toFilterOfferRequestType(filterType: Type) =
            when (filterType) {
                Type.FOOD,
                Type.FOOD_SINGLE,
                Type.GLOBAL_TYPE -> FilterOfferRequest.FilterTypeEnum.GLOBAL_TYPE
                Type.FULL_PRICE -> FilterOfferRequest.FilterTypeEnum.FULL_PRICE
                Type.HOTEL_STANDARD -> FilterOfferRequest.FilterTypeEnum.HOTEL_STANDARD
                Type.PRICE_SELECTOR,
                Type.INPUT_PRICE_SELECTOR -> FilterOfferRequest.FilterTypeEnum.PRICE_SELECTOR
                Type.TRIP_ADVISOR -> FilterOfferRequest.FilterTypeEnum.TRIP_ADVISOR
                Type.ROOM_ATTRIBUTE -> FilterOfferRequest.FilterTypeEnum.ROOM_ATTRIBUTE
                else -> FilterOfferRequest.FilterTypeEnum.OTHER
            }

        /**
         * A null or unlisted request type falls back to `OTHER`.
         */
        private fun getFilterType(filterType: FilterOfferRequest.FilterTypeEnum?) =
            when (filterType) {
                FilterOfferRequest.FilterTypeEnum.FULL_PRICE -> Type.FULL_PRICE
                FilterOfferRequest.FilterTypeEnum.GLOBAL_TYPE -> Type.GLOBAL_TYPE
                FilterOfferRequest.FilterTypeEnum.HOTEL_STANDARD -> Type.HOTEL_STANDARD
                FilterOfferRequest.FilterTypeEnum.PRICE_SELECTOR -> Type.PRICE_SELECTOR
                FilterOfferRequest.FilterTypeEnum.INPUT_PRICE_SELECTOR -> Type.INPUT_PRICE_SELECTOR
                FilterOfferRequest.FilterTypeEnum.TRIP_ADVISOR -> Type.TRIP_ADVISOR
                FilterOfferRequest.FilterTypeEnum.ROOM_ATTRIBUTE -> Type.ROOM_ATTRIBUTE
                else -> Type.OTHER
            }
    }
}
