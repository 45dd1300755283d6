/*
 * Holds the details of one accommodation: destination texts, hotel descriptions and gallery,
 * rooms, optional trips and rating data, with trips, rooms and reviews nested as lists of other
 * resource classes. Every property is nullable and defaults to null, so any field may be absent
 * and readers must handle null.
 */
package pl.valraren.library.repositories.data.model

/**
 * As a data class, its equals, hashCode, toString and copy cover all thirty constructor
 * properties. Named arguments let callers set any subset. Coordinates, rating and review count are
 * strings, while hotelStandard alone is numeric.
 */
data class AccommodationDetailsResource(
    val additionalInformationAfterArrival: String? = null,
    val breadcrumbs: String? = null,
    val destination: String? = null,
    val destinationDescription: String? = null,
    val destinationResidentCare: String? = null,
    val destinationVaccinationAndHealthCare: String? = null,
    val destinationVisaRestrictions: String? = null,
    val duration: String? = null,
    val facultativeTrips: List<ReservationFacultativeTripResource>? = null,
    val hotelCode: String? = null,
    val hotelDescription: String? = null,
    val hotelDescriptions: List<HotelDescriptionResource>? = null,
    val hotelGallery: List<String>? = null,
    val hotelName: String? = null,
    val hotelStandard: Double? = null,
    val latitude: String? = null,
    val locationDescription: String? = null,
    val longitude: String? = null,
    val rooms: List<AccommodationRoomResource>? = null,
    val standardTooltip: String? = null,
    val startDate: String? = null,
    val tripAdvisorHotelReviews: List<TripAdvisorHotelReviewResource>? = null,
    val tripAdvisorInfoResource: TripAdvisorInfoResource? = null,
    val tripAdvisorRateLink: String? = null,
    val tripAdvisorRating: String? = null,
    val tripAdvisorRatingDescription: String? = null,
    val tripAdvisorReviews: List<TripAdvisorHotelReviewResource>? = null,
    val tripAdvisorReviewsNo: String? = null,
    val tripAdvisorUrl: String? = null,
    val wellHotelAttributes: String? = null
)
