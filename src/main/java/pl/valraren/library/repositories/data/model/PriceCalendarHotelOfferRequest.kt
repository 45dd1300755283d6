/*
 * Holds the parameters of a hotel price-calendar request: hotel code, adult count, offer type and
 * start date are required, and the other fields default to null.
 */
package pl.valraren.library.repositories.data.model

/**
 * Being a data class, equality compares all nine fields, including both nullable lists.
 */
data class PriceCalendarHotelOfferRequest(
    val hotelCode: String,
    val numberOfAdults: Int,
    val offerType: OfferRequest.OfferTypeEnum,
    val startDate: String,
    val childrenBirthdays: List<String>? = null,
    val departureAirportCode: String? = null,
    val durationFrom: Int? = null,
    val durationTo: Int? = null,
    val occupancies: List<OccupancyResource>? = null
)
