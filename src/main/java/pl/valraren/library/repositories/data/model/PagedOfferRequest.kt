/*
 * Holds the criteria for one page of an offer search, and Gson turns it into JSON, taking each key
 * from its @SerializedName. Every property is a nullable var that defaults to null, so a caller
 * sets only the criteria it needs, by named constructor arguments or by later assignment. The two
 * nested enums limit the image format and the offer type to fixed sets, and their constant names
 * become the JSON values.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class PagedOfferRequest(@SerializedName("childrenBirthdays")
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
                             @SerializedName("imageFormat")
                             var imageFormat: ImageFormatEnum? = null,
                             @SerializedName("numberOfAdults")
                             var numberOfAdults: Int? = null,
                             @SerializedName("numberOfChildren")
                             var numberOfChildren: Int? = null,
                             @SerializedName("occupancies")
                             var occupancies: List<OccupancyResource>? = null,
                             @SerializedName("searchCriteriaId")
                             var searchCriteriaId: String? = null,
                             @SerializedName("offerType")
                             var offerType: OfferTypeEnum? = null,
                             @SerializedName("pageNumber")
                             var pageNumber: Int? = null,
                             @SerializedName("pageSize")
                             var pageSize: Int? = null,
                             @SerializedName("sortCode")
                             var sortCode: String? = null,
                             @SerializedName("startDate")
                             var startDate: String? = null) {

    // The constants carry no @SerializedName, so Gson writes each one by its exact name, such as
    // MDPI_LARGE, and renaming a constant changes what is sent.
    enum class ImageFormatEnum {
        LDPI_SMALL,
        LDPI_NORMAL,
        LDPI_LARGE,
        LDPI_EXTRA_LARGE,
        MDPI_NORMAL,
        MDPI_LARGE,
        MDPI_EXTRA_LARGE,
        HDPI_SMALL,
        HDPI_EXTRA_LARGE,
        XHDPI_NORMAL,
        XHDPI_EXTRA_LARGE,
        LAYOUT_LDPI_SMALL,
        LAYOUT_LDPI_NORMAL,
        LAYOUT_LDPI_LARGE,
        LAYOUT_LDPI_EXTRA_LARGE,
        LAYOUT_MDPI_NORMAL,
        LAYOUT_MDPI_LARGE,
        LAYOUT_MDPI_EXTRA_LARGE,
        LAYOUT_HDPI_SMALL,
        LAYOUT_HDPI_EXTRA_LARGE,
        LAYOUT_XHDPI_NORMAL,
        LAYOUT_XHDPI_EXTRA_LARGE,
        SC_REGULAR_LDPI_SMALL,
        SC_REGULAR_LDPI_NORMAL,
        SC_REGULAR_LDPI_LARGE,
        SC_REGULAR_LDPI_EXTRA_LARGE,
        SC_REGULAR_MDPI_NORMAL,
        SC_REGULAR_MDPI_LARGE,
        SC_REGULAR_MDPI_EXTRA_LARGE,
        SC_REGULAR_HDPI_SMALL,
        SC_REGULAR_HDPI_EXTRA_LARGE,
        SC_REGULAR_XHDPI_NORMAL,
        SC_REGULAR_XHDPI_EXTRA_LARGE,
        SC_PROMOTED_LDPI_SMALL,
        SC_PROMOTED_LDPI_NORMAL,
        SC_PROMOTED_LDPI_LARGE,
        SC_PROMOTED_LDPI_EXTRA_LARGE,
        SC_PROMOTED_MDPI_NORMAL,
        SC_PROMOTED_MDPI_LARGE,
        SC_PROMOTED_MDPI_EXTRA_LARGE,
        SC_PROMOTED_HDPI_SMALL,
        SC_PROMOTED_HDPI_EXTRA_LARGE,
        SC_PROMOTED_XHDPI_NORMAL,
        SC_PROMOTED_XHDPI_EXTRA_LARGE
    }

    // These constants are also written by name, so these five names are the only offerType values
    // this request can send.
    enum class OfferTypeEnum {
        BY_PLANE,
        BY_CAR,
        SKI,
        TOUR,
        CHARTER
    }
}
