/*
 * Describes a search request for offers in a region. Eight values are required: the duration
 * range, the numbers of adults and children, the offer type, the radius, the region location and
 * the image format. The other eight values are lists and strings that default to null, so callers
 * pass only the criteria they use. The two nested enums limit image format and offer type to fixed
 * sets of names.
 */
package pl.valraren.library.repositories.data.model

/**
 * As a data class, its equality and copy cover all sixteen constructor values, and nothing here
 * ties durationFrom to durationTo or checks the date strings.
 */
data class RegionRequest(
    val durationFrom: Int,
    val durationTo: Int,
    val imageFormat: ImageFormatEnum,
    val numberOfAdults: Int,
    val numberOfChildren: Int,
    val offerType: OfferTypeEnum,
    val radius: Int,
    val regionLocation: RegionLocationResponse,
    val occupancies: List<OccupancyResource>? = null,
    val childrenBirthdays: List<String>? = null,
    val departuresCodes: List<String>? = null,
    val destinationsCodes: List<String>? = null,
    val endDate: String? = null,
    val filters: List<FilterOfferRequest>? = null,
    val searchCriteriaId: String? = null,
    val startDate: String? = null,
) {
    /**
     * The entries carry no values of their own, only their names and order.
     */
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
        SC_PROMOTED_XHDPI_EXTRA_LARGE,
    }

    /**
     * A request carries exactly one of these five offer kinds.
     */
    enum class OfferTypeEnum {
        BY_PLANE,
        BY_CAR,
        SKI,
        TOUR,
        CHARTER,
    }
}
