/*
 * Holds one hotel offer from the data layer: the parameters without defaults must be given for
 * every instance, the trailing nullable ones default to null so callers may omit them, and two
 * nested enums pair each constant with a string value.
 */
package pl.valraren.library.repositories.data.model

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property,
 * including the nullable lists.
 */
data class OffersHotelResponse(
    val breadcrumb: String,
    val date: String,
    val favorite: Boolean,
    val hotelCode: String,
    val lengthOfStay: Int,
    val links: List<LinkResource>,
    val location: OfferLocationResource,
    val offerCode: String,
    val offerType: OfferType,
    val participants: String,
    val price: Double,
    val returnDate: String,
    val roomCode: String,
    val allotment: Int? = null,
    val departureFlightData: CheckoutFlightInformationResource? = null,
    val departureLocation: String? = null,
    val hotelStandard: Double? = null,
    val hotelUrl: String? = null,
    val imageEndpointUrl: String? = null,
    val mealInfo: String? = null,
    val numberOfImages: Int? = null,
    val offerUrl: String? = null,
    val oldPrice: Double? = null,
    val promoted: Boolean? = null,
    val promotions: List<OfferPromotionResource>? = null,
    val ratings: List<RatingResource>? = null,
    val reservationsMessage: String? = null,
    val returnFlightData: CheckoutFlightInformationResource? = null,
    val roomName: String? = null,
    val viewsMessage: String? = null,
    val status: Status? = null,
    val gallery: List<MediaDataResponse>? = null
) {
    /**
     * Each constant's value is the same text as its name, so BY_CAR.value and BY_CAR.name are both
     * "BY_CAR".
     */
    @Deprecated("Remove when enum will be using only in repository models")
    enum class OfferType(val value: String) {
        BY_PLANE("BY_PLANE"),
        BY_CAR("BY_CAR"),
        SKI("SKI"),
        TOUR("TOUR"),
        CHARTER("CHARTER");
    }

    /**
     * The annotation uses the default WARNING level, so Kotlin code that references Status still
     * compiles but shows a deprecation warning.
     */
    @Deprecated("Remove when enum will be using only in repository models")
    enum class Status(val value: String) {
        AVAILABLE("AVAILABLE"),
        UNAVAILABLE("UNAVAILABLE"),
        INACTIVE("INACTIVE");
    }
}
