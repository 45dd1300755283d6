/*
 * Immutable value holder that groups a hotel code, guest count and children's birthdays, date and
 * duration bounds, trip type, room index and offer code.
 */
package pl.valraren.library.repositories.data.model.offers.details

import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse

data class HotelOfferRoomsRequest(
    val hotelCode: String,
    val adultsCount: Int,
    val childrenBirthdays: List<String>,
    val airportCode: String?,
    val durationFrom: Int,
    val durationTo: Int,
    val startDate: String,
    val hours: String?,
    val endDate: String?,
    val tripType: TripTypeRequestResponse,
    val roomIndex: Int,
    val offerCode: String
)
