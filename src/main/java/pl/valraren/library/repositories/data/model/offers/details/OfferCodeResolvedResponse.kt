/*
 * Carries the search parameters an offer code resolves to: hotel, room, departure airport, dates,
 * stay length, season, trip type and travellers.
 */
package pl.valraren.library.repositories.data.model.offers.details

import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse
import pl.valraren.library.repositories.data.model.search.searchcriteria.OccupancyRequestResponse

/**
 * Every property defaults to null, so an instance can be built from any subset of arguments, even
 * none; occupancies and tripType reuse types from the search package.
 */
data class OfferCodeResolvedResponse(

    val childrenBirthDateList: List<String>? = null,

    val departureAirportCode: String? = null,

    val endDate: String? = null,

    val hotelCode: String? = null,

    val lengthOfStay: Int? = null,

    val numberOfAdults: Int? = null,

    val occupancies: List<OccupancyRequestResponse>? = null,

    val roomCode: String? = null,

    val season: String? = null,

    val startDate: String? = null,

    val tripType: TripTypeRequestResponse? = null
)
