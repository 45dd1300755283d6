/*
 * Holds the criteria of an offer search as mutable fields, each optional and null by default,
 * which Gson writes under the names given in SerializedName. The nested enum lists the kinds of
 * trip a search can ask for.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

/**
 * The legacy offer search; the same criteria as PagedOfferRequest without paging.
 */
data class OfferRequest(
    @SerializedName("childrenBirthdays")
    var childrenBirthdays: List<String>? = null,
    @SerializedName("departuresCodes")
    var departuresCodes: List<String>? = null,
    @SerializedName("destinationsCodes")
    var destinationsCodes: List<String>? = null,
    @SerializedName("durationFrom")
    var durationFrom: Int? = null,
    @SerializedName("durationTo")
    var durationTo: Int? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("filters")
    var filters: List<FilterOfferRequest>? = null,
    @SerializedName("numberOfAdults")
    var numberOfAdults: Int? = null,
    @SerializedName("numberOfChildren")
    var numberOfChildren: Int? = null,
    @SerializedName("offerType")
    var offerType: OfferTypeEnum? = null,
    @SerializedName("startDate")
    var startDate: String? = null
) {
    /**
     * Gson writes each constant by its name as it stands, so renaming one changes what is sent;
     * unlike OfferTypeRequest, it includes TOUR.
     */
    enum class OfferTypeEnum {
        BY_PLANE,
        BY_CAR,
        SKI,
        TOUR,
        CHARTER
    }
}
