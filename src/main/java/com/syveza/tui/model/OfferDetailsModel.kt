/*
 * Holds the data an offer details screen shows, built from either a hotel resource or an offer
 * resource by two factories on the companion. Each factory starts from a default instance and
 * copies matching fields inside apply, turning nested lists into app models through
 * NearbyPlace.from and RoomData.from. The two sources fill different subsets: only the offer path
 * sets room, meal, dates, stay length and occupancies, while only the hotel path sets
 * ratingsCopyright.
 */
package com.syveza.tui.model

import android.content.Context
import com.syveza.tui.model.weather.WeatherViewModel
import pl.valraren.app.components.model.NearbyPlace
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.toLongOrZero
import pl.valraren.app.model.room.RoomData
import pl.valraren.library.repositories.data.model.FacultativeTripBannerResource
import pl.valraren.library.repositories.data.model.HotelResource
import pl.valraren.library.repositories.data.model.OccupancyResource
import pl.valraren.library.repositories.data.model.OfferRecommendationResource
import pl.valraren.library.repositories.data.model.OfferResource
import pl.valraren.library.repositories.data.model.OfferSectionResource
import pl.valraren.library.repositories.data.model.RatingResource

/**
 * Every property is a mutable var with a default, so an instance can be made empty and filled step
 * by step. Neither factory sets price, pricePerPerson, weatherData, numberOfAdults,
 * numberOfChildren or lengthOfStay's siblings, so those keep their defaults unless a caller
 * assigns them afterwards.
 */
data class OfferDetailsModel(
    var breadcrumb: String? = null,
    var locationLabel: String? = null,
    var hotelCode: String? = null,
    var numberOfImages: Int? = null,
    var ratings: List<RatingResource>? = null,
    var hotelStandard: Double? = null,
    var hotelDescriptionStartDate: String? = null,
    var hotelDescriptionEndDate: String? = null,
    var description: String? = null,
    var wellHotelAttributes: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var isTour: Boolean = false,
    var introduction: String? = null,
    var locationDescription: String? = null,
    var optionalHotelDescriptions: String? = null,
    var recommendations: List<OfferRecommendationResource>? = null,
    var sections: List<OfferSectionResource>? = null,
    var nearbyPlaces: List<NearbyPlace>? = null,
    var roomName: String? = null,
    var roomCode: String? = null,
    var mealInfo: String? = null,
    var price: Double? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var lengthOfStay: Long = 0,
    var tripTypeName: String? = null,
    var numberOfAdults: Long = 0,
    var numberOfChildren: Long = 0,
    var destination: String? = null,
    var offerCode: String? = null,
    var pricePerPerson: Double? = null,
    var weatherData: WeatherViewModel? = null,
    var facultativeTripBanner: FacultativeTripBannerResource? = null,
    var standardTooltip: String = emptyString(),
    var rooms: List<RoomData> = emptyList(),
    var unconfirmedFlightHours: String = emptyString(),
    var occupancies: List<OccupancyResource>? = null,
    var ratingsCopyright: String? = null
) {
    companion object {

        /**
         * Reads location without safe calls, so hotelResource.location must be non-null here,
         * unlike the offer factory. The Context may be null and is only passed on to
         * TripType.getName.
         */
        fun from(ctx: Context?, hotelResource: HotelResource): OfferDetailsModel {
            return OfferDetailsModel().apply {
                breadcrumb = hotelResource.breadcrumb
                hotelCode = hotelResource.hotelCode
                locationLabel = hotelResource.location.label
                numberOfImages = hotelResource.numberOfImages
                ratings = hotelResource.ratings
                hotelStandard = hotelResource.hotelStandard
                hotelDescriptionStartDate = hotelResource.hotelDescriptionStartDate
                hotelDescriptionEndDate = hotelResource.hotelDescriptionEndDate
                description = hotelResource.description
                wellHotelAttributes = hotelResource.wellHotelAttributes
                lat = hotelResource.location.latitude
                lng = hotelResource.location.longitude
                // Comparison is written constant-first, so a null offerType gives false rather
                // than an exception.
                isTour = HotelResource.OfferTypeEnum.TOUR == hotelResource.offerType
                introduction = hotelResource.introduction
                locationDescription = hotelResource.locationDescription
                optionalHotelDescriptions = hotelResource.optionalHotelDescriptions
                recommendations = hotelResource.recommendations
                sections = hotelResource.sections
                tripTypeName = TripType.getName(ctx, hotelResource.offerType)
                // A hotel has no destination or offer code, so these get empty strings instead of
                // staying null, which differs from the null defaults.
                destination = ""
                offerCode = ""
                facultativeTripBanner = hotelResource.facultativeTripBannerResource
                // Stays null when the resource list is null, while rooms below falls back to an
                // empty list; consumers must handle both shapes.
                nearbyPlaces = hotelResource.nearbyPlaces?.map {
                    NearbyPlace.from(it)
                }
                // standardTooltip and unconfirmedFlightHours are non-null in the model, so a
                // missing value becomes an empty string.
                standardTooltip = hotelResource.standardTooltip ?: ""
                // Each resource room is converted one by one; the order of the resource list is
                // kept.
                rooms = hotelResource.rooms?.map {
                    RoomData.from(it)
                } ?: listOf()
                unconfirmedFlightHours = hotelResource.unconfirmedFlightHours ?: ""
                ratingsCopyright = hotelResource.ratingsCopyright
            }
        }

        /**
         * A null offerResource is accepted and yields an instance with only default values, since
         * the whole mapping sits inside let.
         */
        fun from(ctx: Context?, offerResource: OfferResource?): OfferDetailsModel {
            return OfferDetailsModel().apply {
                offerResource?.let { resource ->
                    breadcrumb = resource.breadcrumb
                    hotelCode = resource.hotelCode
                    // Location is read through safe calls here, so a missing location leaves
                    // locationLabel, lat and lng null.
                    locationLabel = resource.location?.label
                    numberOfImages = resource.numberOfImages
                    ratings = resource.ratings
                    hotelStandard = resource.hotelStandard
                    hotelDescriptionStartDate = resource.hotelDescriptionStartDate
                    hotelDescriptionEndDate = resource.hotelDescriptionEndDate
                    description = resource.description
                    wellHotelAttributes = resource.wellHotelAttributes
                    lat = resource.location?.latitude
                    lng = resource.location?.longitude
                    // Uses OfferResource's own enum, so an offer counts as a tour only when its
                    // offerType equals TOUR.
                    isTour = OfferResource.OfferTypeEnum.TOUR == resource.offerType
                    introduction = resource.introduction
                    locationDescription = resource.locationDescription
                    optionalHotelDescriptions = resource.optionalHotelDescriptions
                    recommendations = resource.recommendations
                    sections = resource.sections
                    roomName = resource.roomName
                    roomCode = resource.roomCode
                    mealInfo = resource.mealInfo
                    startDate = resource.date
                    endDate = resource.returnDate
                    tripTypeName = TripType.getName(ctx, resource.offerType)
                    // lengthOfStay is a non-null Long, so the resource value is converted with
                    // toLongOrZero instead of assigned directly.
                    lengthOfStay = resource.lengthOfStay.toLongOrZero()
                    destination = resource.destinationCode
                    offerCode = resource.offerCode
                    facultativeTripBanner = resource.facultativeTripBannerResource
                    nearbyPlaces = resource.nearbyPlaces?.map { NearbyPlace.from(it) }
                    standardTooltip = resource.standardTooltip ?: ""
                    // Same fallback as the hotel factory: a null room list becomes empty, so rooms
                    // is never null.
                    rooms = resource.rooms?.map { RoomData.from(it) } ?: emptyList()
                    unconfirmedFlightHours = resource.unconfirmedFlightHours ?: ""
                    // Occupancies come only from offers; the hotel factory leaves them null, and
                    // ratingsCopyright is not copied on this path.
                    occupancies = resource.occupancies
                }
            }
        }
    }
}
