/*
 * Holds everything shown about one travel offer as a single immutable value: prices, hotel,
 * flights, gallery, ratings, rooms and occupancies. It has no logic of its own. As a data class it
 * compares by all constructor fields and can be copied with changes. Most fields are required,
 * while offerCode and participants default to empty strings, and price, allotment and several
 * nested objects may be null.
 */
package pl.valraren.library.repositories.domain.model.offers

import pl.valraren.library.repositories.domain.model.Occupancy

/**
 * Every use of this type raises a deprecation warning, including uses of the nested OfferTypeEnum.
 */
@Deprecated("This object can be deleted when offers will be migrated to compose")
data class Offer(
    val allotment: Int?,
    val breadcrumb: String,
    val checkoutUrl: String,
    val date: String,
    val departureFlightData: CheckoutFlightInformationModel?,
    val departureLocation: String,
    val departureLocationCode: String,
    val description: String,
    val destinationCode: String,
    val favorite: Boolean,
    val facultativeTripBanner: FacultativeTripBanner?,
    val gallery: List<MediaData>?,
    val hotelCode: String,
    val hotelDescriptionEndDate: String,
    val hotelDescriptionStartDate: String,
    val hotelStandard: Double,
    val hotelUrl: String,
    val introduction: String,
    val lengthOfStay: Int,
    val location: OfferLocation?,
    val locationDescription: String,
    val mealInfo: String,
    val mealInfoCode: String,
    val numberOfImages: Int,
    val offerCode: String = "",
    val offerType: OfferTypeEnum,
    val offerUrl: String,
    val oldPrice: Double,
    val optionalHotelDescriptions: String,
    val optionsBoardList: List<OptionsBoard>,
    val participants: String = "",
    val participantsInformation: OfferParticipants?,
    val price: Double?,
    val fullPrice: Double,
    val promoted: Boolean,
    val promotions: List<LegacyOfferPromotion>,
    val ratings: List<Rating>,
    val recommendations: List<OfferRecommendation>,
    val returnDate: String,
    val returnFlightData: CheckoutFlightInformationModel?,
    val roomCode: String,
    val roomName: String,
    val sections: List<OfferSection>,
    val tripAdvisorUrl: String,
    val wellHotelAttributes: String,
    val whatIncludedPrice: List<String>,
    val nearbyPlaces: List<NearbyPlace>,
    val rooms: List<Room>,
    val viewsMessage: String,
    val standardTooltip: String,
    val unconfirmedFlightHours: String,
    val occupancies: List<Occupancy>
) {
    // Six fixed kinds of offer. UNKNOWN is an ordinary constant here, and this class maps no other
    // value onto it.
    enum class OfferTypeEnum {
        BY_PLANE, BY_CAR, SKI, TOUR, CHARTER, UNKNOWN
    }
}
