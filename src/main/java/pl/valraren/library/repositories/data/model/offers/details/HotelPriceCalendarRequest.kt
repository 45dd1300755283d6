/*
 * Bundles the parameters of a hotel price calendar query; no field has a default, so callers must
 * supply every value.
 */
package pl.valraren.library.repositories.data.model.offers.details

import pl.valraren.library.repositories.data.model.offers.OffersOccupancyRequest
import pl.valraren.library.repositories.data.model.offers.OffersSortRequest
import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse

/**
 * Airport, board, duration bounds, hours and start date accept null; the rest, including both
 * month offsets, are non-null.
 */
data class HotelPriceCalendarRequest(
    val adultsCount: Int,
    val airportCode: String?,
    val boardCode: String?,
    val childrenBirthdays: List<String>,
    val durationFrom: Int?,
    val durationTo: Int?,
    val hotelCode: String,
    val hours: String?,
    val monthsOffsetAfter: Int,
    val monthsOffsetBefore: Int,
    val occupancies: List<OffersOccupancyRequest>,
    val startDate: String?,
    val tripType: TripTypeRequestResponse,
    val sort: OffersSortRequest
)
