/*
 * Holds the data of one hotel offer. The parameters without defaults must always be given, and
 * every parameter after sections is nullable and defaults to null, so callers can leave it out.
 */
package pl.valraren.library.repositories.data.model

/**
 * As a data class, its equals, hashCode, copy and toString use every constructor property, gallery
 * included. Because gallery is a var, reassigning it changes hashCode, so don't change an instance
 * while it is a key in a hash-based collection.
 */
data class HotelResource(

    val breadcrumb: String,
    val description: String,
    val hotelCode: String,
    val hotelStandard: Double,
    val introduction: String,
    val location: OfferLocationResource,
    val locationDescription: String,
    val numberOfImages: Int,
    val offerType: OfferTypeEnum,
    val recommendations: List<OfferRecommendationResource>,
    val sections: List<OfferSectionResource>,
    val availableTripType: List<AvailableTripTypeResource>? = null,
    val facultativeTripBannerResource: FacultativeTripBannerResource? = null,
    val hotelDescriptionEndDate: String? = null,
    val hotelDescriptionStartDate: String? = null,
    val hotelUrl: String? = null,
    var gallery: List<MediaDataResponse>? = null,
    val imageEndpointUrl: String? = null,
    val nearbyPlaces: List<NearbyPlaceResource>? = null,
    val optionalHotelDescriptions: String? = null,
    val optionsBoardList: List<OptionsBoardResource>? = null,
    val ratings: List<RatingResource>? = null,
    val rooms: List<RoomResource>? = null,
    val tripAdvisorUrl: String? = null,
    val wellHotelAttributes: String? = null,
    val standardTooltip: String? = null,
    val unconfirmedFlightHours: String? = null,
    val ratingsCopyright: String? = null

) {

    /**
     * The declaration order sets each constant's ordinal, from BY_PLANE at 0 to CHARTER at 4, so
     * reordering the constants changes any value that relies on ordinals.
     */
    enum class OfferTypeEnum {
        BY_PLANE,
        BY_CAR,
        SKI,
        TOUR,
        CHARTER
    }
}
