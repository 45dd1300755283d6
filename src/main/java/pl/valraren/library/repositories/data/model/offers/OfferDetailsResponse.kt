/*
 * Holds the details of one offer as plain data: hotel, dates, prices, flights, gallery, reviews
 * and flags, with nested classes for flights, gallery items, extra costs, breadcrumbs and review
 * ratings. No member has logic. Every property is nullable and defaults to null, so an instance
 * can be built from any subset of values, and readers must handle each field being absent. Dates
 * use LegacyLocalDate, while times and flight durations stay as strings.
 */
package pl.valraren.library.repositories.data.model.offers

import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

/**
 * Prices come in two pairs, original and discount, each as a full price and a per-person price.
 * Nothing here ties the pairs together, so a filled original pair does not imply a filled discount
 * pair.
 */
data class OfferDetailsResponse(
    val additionalCosts: OfferAdditionalCostsResponse? = null,
    val allotment: Int? = null,
    val boardType: String? = null,
    val breadcrumbs: List<OfferBreadcrumbResponse>? = null,
    val confirmedDepartureFlightNumbers: String? = null,
    val confirmedReturnFlightNumbers: String? = null,
    val departureAirport: String? = null,
    val departureDate: LegacyLocalDate? = null,
    val departureFlight: FlightResponse? = null,
    val departureTime: String? = null,
    val discountFullPrice: Double? = null,
    val discountPerPersonPrice: Double? = null,
    val duration: Int? = null,
    val features: List<String>? = null,
    val gallery: List<GalleryResponse>? = null,
    val hotelCode: String? = null,
    val hotelName: String? = null,
    val hotelReviews: List<TripAdvisorHotelReviewResponse>? = null,
    val hotelStandard: Double? = null,
    val hotelSubratings: List<TuiTripAdvisorHotelSubratingResponse>? = null,
    val imageUrl: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val offerCode: String? = null,
    val offerUrl: String? = null,
    val onWishlist: Boolean? = null,
    val originalFullPrice: Double? = null,
    val originalPerPersonPrice: Double? = null,
    val participants: String? = null,
    val priceAlert: Boolean? = null,
    val priceCheckingAvailable: Boolean? = null,
    val promoted: Boolean? = null,
    val promotions: List<OfferPromotionResponse>? = null,
    val returnDate: LegacyLocalDate? = null,
    val returnFlight: FlightResponse? = null,
    val roomStandard: String? = null,
    val season: String? = null,
    val soldOut: Boolean? = null,
    val tripAdvisorRating: Double? = null,
    val tripAdvisorReviewsNo: Int? = null,
    val tripAdvisorReviewsText: String? = null,
    val unconfirmedFlightHours: String? = null
) {


    // One end of a flight, used for both the departure and arrival of FlightResponse; the date is
    // typed while the time is kept as text.
    data class FlightPointResponse(
        val airportCode: String? = null,
        val airportName: String? = null,
        val date: LegacyLocalDate? = null,
        val time: String? = null
    )

    // Shared by departureFlight and returnFlight; its departure and arrival points may each be
    // null on their own.
    data class FlightResponse(
        val airLineCode: String? = null,
        val arrival: FlightPointResponse? = null,
        val carrierName: String? = null,
        val departure: FlightPointResponse? = null,
        val flightDuration: String? = null,
        val flightNumber: String? = null
    )

    // One gallery entry with a full URL and a thumbnail URL. galleryItemType may be null, so
    // neither image nor video can be assumed.
    data class GalleryResponse(
        val alt: String? = null,
        val galleryItemType: GalleryItemType? = null,
        val thumbnailUrl: String? = null,
        val url: String? = null
    ) {
        /**
         * With only two constants, a when over this enum must cover both or add an else branch.
         */
        enum class GalleryItemType {
            IMAGE,
            VIDEO
        }
    }

    data class OfferAdditionalCostsResponse(
        val costs: List<OfferAdditionalCostResponse>? = null
    )

    data class OfferBreadcrumbResponse(
        val label: String? = null
    )

    // One entry in hotelReviews; rating is a Double, while tripAdvisorId is a Long.
    data class TripAdvisorHotelReviewResponse(
        val name: String? = null,
        val publishedDate: String? = null,
        val rating: Double? = null,
        val ratingImageUrl: String? = null,
        val text: String? = null,
        val title: String? = null,
        val tripAdvisorId: Long? = null,
        val username: String? = null
    )

    // One named subrating in hotelSubratings, with a numeric value and an image URL.
    data class TuiTripAdvisorHotelSubratingResponse(
        val name: String? = null,
        val ratingImageUrl: String? = null,
        val value: Double? = null
    )
}
