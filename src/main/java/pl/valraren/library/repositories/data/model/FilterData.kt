/*
 * Describes a filter read by Gson through the listed JSON keys; filters can nest further
 * FilterData, so filters form a tree. Every field defaults to null, and tooltip, lacking
 * SerializedName, is matched by its field name.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class FilterData(
    @SerializedName("additionalFilterType")
    val additionalFilterType: AdditionalFilterTypeEnum? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("filterType")
    val filterType: FilterTypeEnum? = null,
    @SerializedName("filterValues")
    val filterValues: List<FilterValueData>? = null,
    @SerializedName("filters")
    var filters: List<FilterData>? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("displayType")
    var displayType: String? = null,
    var tooltip: String? = null
) {

    /**
     * Values: FOOD
     */
    enum class AdditionalFilterTypeEnum {

        FOOD

    }

    /**
     * Values: HOTEL_STANDARD, TRIP_ADVISOR, FULL_PRICE, PRICE_SELECTOR, INPUT_PRICE_SELECTOR, GLOBAL_TYPE, ROOM_ATTRIBUTE, OTHER
     */
    enum class FilterTypeEnum {

        HOTEL_STANDARD,

        TRIP_ADVISOR,

        FULL_PRICE,

        PRICE_SELECTOR,

        INPUT_PRICE_SELECTOR,

        GLOBAL_TYPE,

        ROOM_ATTRIBUTE,

        /**
         * Gson maps a string to a constant by its exact name, so an unmatched string gives null
         * rather than OTHER.
         */
        OTHER
    }
}
