/*
 * Builds the offers list request and the offers count request from the current search state, and
 * maps the list response, with its offers, state and pagination, into the domain. Both request
 * builders share the same criteria mapping: they drop child birth dates that cannot be converted
 * and remove the price selector filter. They differ only in the metadata they send.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.library.repositories.data.mapper.date.toLegacyLocalDate
import pl.valraren.library.repositories.data.model.offers.MetadataRequest
import pl.valraren.library.repositories.data.model.offers.list.OffersListRequest
import pl.valraren.library.repositories.data.model.offers.list.OffersListResponse
import pl.valraren.library.repositories.domain.model.offers.OffersList
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.search.SearchState

/**
 * Offers list preparation.
 */

internal fun OffersListResponse.toDomain() = OffersList(
    offers = offers?.map { it.toDomain() }.orEmpty(),
    offersListState = responseType.toDomain(),
    pagination = pagination.toDomain()
)

/**
 * Query requests to backend mapper functions.
 */

internal fun SearchState.toOffersListRequest(
    pagination: OffersPagination
) = OffersListRequest(
    childrenBirthdays = childrenBirthDates.mapNotNull { it.toLegacyLocalDate() }.toList(),
    departureDateFrom = startDate.toLegacyLocalDate(),
    departureDateTo = endDate.toLegacyLocalDate(),
    departuresCodes = selectedAirports,
    destinationsCodes = selectedDestinationsCodes,
    durationFrom = durationFrom,
    durationTo = durationTo,
    filters = selectedFilterValues.removePriceSelector().map { it.toRequest() },
    metaData = pagination.toRequest(sortCode),
    numberOfAdults = adultsCount,
    occupancies = occupancies.map { it.toRequest() },
    offerType = tripType.toOfferType()
)

/**
 * Asks for page 0 with a page size of 1 and an empty sort code, whereas the list request takes its
 * paging from the given pagination and its sorting from the search state's sortCode.
 */
internal fun SearchState.toOffersCountRequest(): OffersListRequest {
    return OffersListRequest(
        childrenBirthdays = childrenBirthDates.mapNotNull { it.toLegacyLocalDate() }.toList(),
        departureDateFrom = startDate.toLegacyLocalDate(),
        departureDateTo = endDate.toLegacyLocalDate(),
        departuresCodes = selectedAirports,
        destinationsCodes = selectedDestinationsCodes,
        durationFrom = durationFrom,
        durationTo = durationTo,
        filters = selectedFilterValues.removePriceSelector().map { it.toRequest() },
        metaData = MetadataRequest(
            page = 0,
            pageSize = 1,
            sorting = ""
        ),
        numberOfAdults = adultsCount,
        occupancies = occupancies.map { it.toRequest() },
        offerType = this.tripType.toOfferType()
    )
}

/**
 * Null is accepted because the response type may be absent in the list response.
 */
internal fun OffersListResponse.ResponseTypeResponse?.toDomain() = when (this) {
    // A null response type falls through to NORMAL together with the explicit NORMAL value, so a
    // missing field never fails the mapping.
    OffersListResponse.ResponseTypeResponse.NORMAL,
    null -> OffersList.OffersListState.NORMAL

    // The remaining backend states map one to one onto the domain list states, keeping the
    // not-logged-in and no-access restrictions apart.
    OffersListResponse.ResponseTypeResponse.NO_OFFERS -> OffersList.OffersListState.NO_OFFERS
    OffersListResponse.ResponseTypeResponse.RESTRICTED_NOT_LOGGED_IN -> OffersList.OffersListState.RESTRICTED_NOT_LOGGED_IN
    OffersListResponse.ResponseTypeResponse.RESTRICTED_NO_ACCESS -> OffersList.OffersListState.RESTRICTED_NO_ACCESS
}
