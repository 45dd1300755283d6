/*
 * Turns a resolved offer-code response into the OfferCodeResolved domain model, filling missing
 * values with defaults so that every field is non-null.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.mapper.search.toDomain
import pl.valraren.library.repositories.data.model.offers.details.OfferCodeResolvedResponse
import pl.valraren.library.repositories.domain.model.offers.details.OfferCodeResolved
import pl.valraren.library.repositories.domain.model.search.TripType

/**
 * Missing occupancies become an empty list, and a missing tripType falls back to TripType.BY_PLANE
 * instead of staying null.
 */
internal fun OfferCodeResolvedResponse.toDomain(): OfferCodeResolved = OfferCodeResolved(
    adultsCount = numberOfAdults.orZero(),
    childrenBirthDates = childrenBirthDateList.orEmpty(),
    departureAirportCode = departureAirportCode.orEmpty(),
    endDate = endDate.orEmpty(),
    hotelCode = hotelCode.orEmpty(),
    lengthOfStay = lengthOfStay.orZero(),
    occupancies = occupancies?.map { it.toDomain() } ?: listOf(),
    roomCode = roomCode.orEmpty(),
    season = season.orEmpty(),
    startDate = startDate.orEmpty(),
    tripType = tripType?.toDomain() ?: TripType.BY_PLANE
)
