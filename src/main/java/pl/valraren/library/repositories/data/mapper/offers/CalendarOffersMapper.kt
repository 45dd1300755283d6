/*
 * Converts between the search state and the calendar offers network models. The search state plus
 * a pagination becomes a request, and a response becomes the domain offers list together with its
 * pagination.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.library.repositories.data.mapper.date.toIsoString
import pl.valraren.library.repositories.data.mapper.date.toLegacyLocalDate
import pl.valraren.library.repositories.data.model.offers.calendar.CalendarOfferResponse
import pl.valraren.library.repositories.data.model.offers.calendar.CalendarOffersRequest
import pl.valraren.library.repositories.data.model.offers.calendar.CalendarOffersResponse
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.offers.calendar.CalendarOffer
import pl.valraren.library.repositories.domain.model.offers.calendar.CalendarOffers
import pl.valraren.library.repositories.domain.model.search.SearchState

/**
 * Filters pass through removePriceSelector before mapping. Birth dates for which toLegacyLocalDate
 * gives null are dropped, so fewer children may be sent than the state holds.
 */
fun SearchState.toCalendarOffersRequest(pagination: OffersPagination): CalendarOffersRequest {
    return CalendarOffersRequest(
        metaData = pagination.toRequest(sortCode),
        offerType = tripType.toOfferType(),
        filters = selectedFilterValues.removePriceSelector().map { it.toRequest() },
        durationFrom = durationFrom,
        durationTo = durationTo,
        numberOfAdults = adultsCount,
        childrenBirthdays = childrenBirthDates.mapNotNull { it.toLegacyLocalDate() },
        departuresCodes = selectedAirports,
        destinationsCodes = selectedDestinationsCodes,
        departureDateFrom = startDate,
        departureDateTo = endDate,
        occupancies = occupancies.map { it.toRequest() },
    )
}

/**
 * A null offers list becomes an empty list, while pagination is mapped without a null check.
 */
fun CalendarOffersResponse.toDomain() =
    CalendarOffers(
        calendarOffers = offers?.map { it.toDomain() } ?: emptyList(),
        pagination = pagination.toDomain(),
    )

/**
 * A missing departure date or price becomes an empty string rather than failing. isPriceFetched is
 * set true for every offer built from a response.
 */
fun CalendarOfferResponse.toDomain() =
    CalendarOffer(
        departureDate = departureDate?.toIsoString().orEmpty(),
        originalFullPrice = originalFullPrice.orEmpty(),
        originalPerPersonPrice = originalPerPersonPrice.orEmpty(),
        discountFullPrice = discountFullPrice.orEmpty(),
        discountPerPersonPrice = discountPerPersonPrice.orEmpty(),
        isPriceFetched = true,
    )
