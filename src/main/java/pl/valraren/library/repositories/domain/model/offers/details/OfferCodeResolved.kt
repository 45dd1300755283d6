/*
 * Carries concrete offer parameters: hotel, room, departure airport, season, stay dates and
 * length, travellers, occupancies and trip type.
 */
package pl.valraren.library.repositories.domain.model.offers.details

import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.TripType

/**
 * Every field is non-null, and the dates are plain strings rather than the LocalDate values
 * HotelSearchState uses.
 */
data class OfferCodeResolved(
    val adultsCount: Int,
    val childrenBirthDates: List<String>,
    val departureAirportCode: String,
    val endDate: String,
    val hotelCode: String,
    val lengthOfStay: Int,
    val occupancies: List<Occupancy>,
    val roomCode: String,
    val season: String,
    val startDate: String,
    val tripType: TripType
)
