/*
 * Translates hotel offer filter data between network and domain models. A hotel search state plus
 * an offer code and an initial flag becomes the filters request. The filters response becomes
 * domain filters through one private mapper per nested item type. Nullable item fields pass
 * through orEmpty, orFalse or orZero, so the domain items take defaults instead of nulls.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.model.offers.details.HotelOffersFiltersRequest
import pl.valraren.library.repositories.data.model.offers.details.HotelOffersFiltersResponse
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferFilters
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState

/**
 * Only the airports list may be null as a whole and then becomes empty; the other lists are
 * non-null in the response type and are mapped directly.
 */
fun HotelOffersFiltersResponse.toDomain(): HotelOfferFilters =
    HotelOfferFilters(
        airports = airports?.map { it.toDomain() }.orEmpty(),
        boardTypes = boardTypes.map { it.toDomain() },
        dates = dates.map { it.toDomain() },
        durationPeriods = durationPeriods.map { it.toDomain() },
        durations = durations.map { it.toDomain() },
    )

/**
 * offerCode may be null and is passed through unchanged. Birth dates are sent as the state holds
 * them, unlike the calendar request, which converts them.
 */
fun HotelSearchState.toHotelOffersFiltersRequest(
    offerCode: String?,
    initial: Boolean,
): HotelOffersFiltersRequest =
    HotelOffersFiltersRequest(
        offerCode = offerCode,
        initial = initial,
        hotelCode = hotelCode,
        adultsCount = adultsCount,
        childrenBirthdays = childrenBirthDates,
        occupancies = occupancies.map { it.toRequest() },
    )

private fun HotelOffersFiltersResponse.AirportResponse.toDomain() =
    HotelOfferFilters.Airport(
        code = code.orEmpty(),
        hours = hours.orEmpty(),
        name = name.orEmpty(),
        selected = selected.orFalse(),
    )

private fun HotelOffersFiltersResponse.BoardTypeResponse.toDomain() =
    HotelOfferFilters.BoardType(
        code = code.orEmpty(),
        globalType = globalType.orEmpty(),
        name = name.orEmpty(),
        selected = selected.orFalse(),
    )

/**
 * A missing price goes through orZero and a missing selected flag through orFalse, so each date
 * entry has both set.
 */
private fun HotelOffersFiltersResponse.DateResponse.toDomain() =
    HotelOfferFilters.Dates(
        date = date.orEmpty(),
        price = price.orZero(),
        selected = selected.orFalse(),
    )

private fun HotelOffersFiltersResponse.DurationResponse.toDomain() =
    HotelOfferFilters.Duration(
        value = value.orZero(),
        selected = selected.orFalse(),
    )

/**
 * Both bounds go through orZero independently, so a response with only one bound still yields a
 * period.
 */
private fun HotelOffersFiltersResponse.DurationPeriodResponse.toDomain() =
    HotelOfferFilters.DurationPeriods(
        from = from.orZero(),
        to = to.orZero(),
    )
