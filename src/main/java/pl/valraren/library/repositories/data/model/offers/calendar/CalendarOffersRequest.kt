/*
 * Gathers every parameter of a calendar offers query into one immutable value: metadata, offer
 * type, filters, a duration range, travellers, departure and destination codes, and a departure
 * date window.
 */
package pl.valraren.library.repositories.data.model.offers.calendar

import pl.valraren.library.repositories.data.model.date.LegacyLocalDate
import pl.valraren.library.repositories.data.model.offers.MetadataRequest
import pl.valraren.library.repositories.data.model.offers.OfferTypeRequest
import pl.valraren.library.repositories.data.model.offers.OffersFilterRequest
import pl.valraren.library.repositories.data.model.offers.OffersOccupancyRequest

/**
 * Every property is required and non-null, and nothing is checked on construction; departure dates
 * are plain strings while child birthdays use LegacyLocalDate.
 */
data class CalendarOffersRequest(
    val metaData: MetadataRequest,
    val offerType: OfferTypeRequest,
    val filters: List<OffersFilterRequest>,
    val durationFrom: Int,
    val durationTo: Int,
    val numberOfAdults: Int,
    val childrenBirthdays: List<LegacyLocalDate>,
    val departuresCodes: List<String>,
    val destinationsCodes: List<String>,
    val departureDateFrom: String,
    val departureDateTo: String,
    val occupancies: List<OffersOccupancyRequest>
)
