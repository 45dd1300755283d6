package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

/**
 * One selected filter of an offer search; code names the option or the bound ("minValue",
 * "maxValue"), value carries the bound or "true" for a switch.
 */
data class FilterOfferRequest(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("filterType")
    var filterType: FilterTypeEnum? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null
) {
    enum class FilterTypeEnum {
        HOTEL_STANDARD,
        TRIP_ADVISOR,
        FULL_PRICE,
        PRICE_SELECTOR,
        INPUT_PRICE_SELECTOR,
        GLOBAL_TYPE,
        ROOM_ATTRIBUTE,
        OTHER
    }
}
