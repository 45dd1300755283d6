/*
 * Holds the details of a single offer, from dates, prices and hotel data to galleries and flight
 * information, as one Parcelable value that can be passed between Android components. Every
 * property has a default, so an instance can be built with no arguments and filled in field by
 * field. Most fields start as null, while string codes such as offerCode, hotelCode and date start
 * as empty strings instead.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor only, so a property declared in
 * the class body would not survive parceling. Each nested resource type must be one Parcelize can
 * write. The last four properties are val and can only be changed through copy().
 */
@Parcelize
data class OfferResource(
    var allotment: Int? = null,
    var breadcrumb: String? = null,
    var checkoutUrl: String? = null,
    var date: String = "",
    var departureFlightData: CheckoutFlightInformationResource? = null,
    var departureLocation: String? = null,
    var departureLocationCode: String? = null,
    var description: String? = null,
    var destinationCode: String? = null,
    var favorite: Boolean = false,
    var facultativeTripBannerResource: FacultativeTripBannerResource? = null,
    var gallery: List<MediaDataResponse>? = null,
    var hotelCode: String = "",
    var hotelDescriptionEndDate: String? = null,
    var hotelDescriptionStartDate: String? = null,
    var hotelStandard: Double? = null,
    var hotelUrl: String? = null,
    var imageEndpointUrl: String? = null,
    var introduction: String? = null,
    var lengthOfStay: Int? = null,
    var location: OfferLocationResource? = null,
    var locationDescription: String? = null,
    var mealInfo: String? = null,
    var mealInfoCode: String? = null,
    var numberOfImages: Int? = null,
    var offerCode: String = "",
    var offerType: OfferTypeEnum? = null,
    var offerUrl: String? = null,
    var oldPrice: Double? = null,
    var optionalHotelDescriptions: String? = null,
    var optionsBoardList: List<OptionsBoardResource>? = null,
    var participants: String = "",
    var participantsInformation: OfferParticipantsResource? = null,
    var price: Double? = null,
    var fullPrice: Double? = null,
    var promoted: Boolean? = null,
    var promotions: List<OfferPromotionResource>? = null,
    var ratings: List<RatingResource>? = null,
    var recommendations: List<OfferRecommendationResource>? = null,
    var returnDate: String = "",
    var returnFlightData: CheckoutFlightInformationResource? = null,
    var roomCode: String = "",
    var roomName: String? = null,
    var sections: List<OfferSectionResource>? = null,
    var tripAdvisorUrl: String? = null,
    var wellHotelAttributes: String? = null,
    var whatIncludedPrice: List<String>? = null,
    var nearbyPlaces: List<NearbyPlaceResource>? = null,
    var rooms: List<RoomResource>? = null,
    var viewsMessage: String? = null,
    var standardTooltip: String? = null,
    var unconfirmedFlightHours: String? = null,
    val occupancies: List<OccupancyResource>? = null,
    val season: String? = null,
    val lowCost: Boolean = false,
    val lowCostText: String? = null
) : Parcelable {

    // Parcelize writes enum values by name, so renaming or removing a constant breaks reading a
    // parcel that holds the old name. offerType stays null when no type is set.
    enum class OfferTypeEnum {
        BY_PLANE,
        BY_CAR,
        SKI,
        TOUR,
        CHARTER
    }

}
