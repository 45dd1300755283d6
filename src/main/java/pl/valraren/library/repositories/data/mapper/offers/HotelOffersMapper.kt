/*
 * Builds hotel-offer request models from a HotelSearchState and maps hotel-offer responses to
 * domain models. The price-calendar request takes its values from the search state, and its
 * response becomes a HotelOfferDetails. The rooms request also uses the search state, but the
 * offer code, room index, airport, departure hour and dates come from the caller. A list of room
 * responses is flattened into HotelOfferRoom items, and each room's boarding options are mapped as
 * well.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.mapper.globalsearch.toRequest
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.offers.OffersSortRequest
import pl.valraren.library.repositories.data.model.offers.details.HotelOfferRoomsRequest
import pl.valraren.library.repositories.data.model.offers.details.HotelOfferRoomsResponse
import pl.valraren.library.repositories.data.model.offers.details.HotelPriceCalendarRequest
import pl.valraren.library.repositories.data.model.offers.details.HotelPriceCalendarResponse
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferDetails
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferRoom
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferRoomBoardingOption
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.search.Occupancy

/**
 * airportCode is always null in this result. Null text fields from the response become empty
 * strings through orEmpty, and offerCode is passed on as it is.
 */
internal fun HotelPriceCalendarResponse.toDomain(): HotelOfferDetails = HotelOfferDetails(
    airportName = airportName.orEmpty(),
    departureDate = startDate.orEmpty(),
    departureTime = departureHours.orEmpty(),
    duration = duration.orZero(),
    offerCode = offerCode,
    price = price.orZero(),
    airportCode = null,
    returnDate = returnDate.orEmpty()
)

/**
 * roomIndex selects one occupancy for the adult count and children birthdays, and the same index
 * is also sent as roomIndex. An index outside occupancies throws IndexOutOfBoundsException.
 */
internal fun HotelSearchState.toHotelOfferRoomsRequest(
    offerCode: String,
    roomIndex: Int,
    airportCode: String?,
    departureHour: String?,
    startDate: String,
    endDate: String
): HotelOfferRoomsRequest = HotelOfferRoomsRequest(
    adultsCount = occupancies[roomIndex].adultsCount,
    airportCode = airportCode,
    childrenBirthdays = occupancies[roomIndex].childrenBirthDates,
    hours = departureHour,
    durationFrom = durationFrom,
    durationTo = durationTo,
    endDate = endDate,
    hotelCode = hotelCode,
    roomIndex = roomIndex,
    startDate = startDate,
    tripType = tripType.toRequest(),
    offerCode = offerCode
)

/**
 * This sends both the top-level adult count and children birthdays and the full occupancies list,
 * mapped through Occupancy.toRequest. The safe call leaves a null startDate as null instead of the
 * text "null".
 */
internal fun HotelSearchState.toHotelPriceCalendarRequest(): HotelPriceCalendarRequest = HotelPriceCalendarRequest(
    adultsCount = adultsCount,
    airportCode = airportCode,
    null,
    childrenBirthdays = childrenBirthDates,
    durationFrom = durationFrom,
    durationTo = durationTo,
    hotelCode = hotelCode,
    null,
    1,
    0,
    occupancies = occupancies.map(Occupancy::toRequest),
    startDate = startDate?.toString(),
    tripType = tripType.toRequest(),
    sort = sortType.toRequest()
)

/**
 * The when is used as an expression over the enum, so a new SortType constant will not compile
 * until it is given a branch here.
 */
private fun HotelSearchState.SortType.toRequest(): OffersSortRequest =
    when (this) {
        HotelSearchState.SortType.PRICE_ASCENDING -> OffersSortRequest(OffersSortRequest.FieldRequest.PRICE, OffersSortRequest.OrderRequest.ASCENDING)
        HotelSearchState.SortType.START_DATE_ASCENDING -> OffersSortRequest(OffersSortRequest.FieldRequest.START_DATE, OffersSortRequest.OrderRequest.ASCENDING)
    }

/**
 * Room lists are concatenated in response order, so responses holding 2 and 3 rooms give 5 rooms.
 * Each room takes its name and description from the response that contains it.
 */
internal fun List<HotelOfferRoomsResponse>.toDomain(): List<HotelOfferRoom> = flatMap { response ->
    response.rooms.map { it.toDomain(response.name, response.description) }
}

/**
 * Both a null gallery and a null galleryItems list give an empty roomGallery, and null
 * roomBoardingOffers gives no boarding options.
 */
internal fun HotelOfferRoomsResponse.HotelOfferRoomResponse.toDomain(
    name: String?,
    description: String?
): HotelOfferRoom = HotelOfferRoom(
    name = name.orEmpty(),
    description = description.orEmpty(),
    roomCode = code.orEmpty(),
    area = area.orEmpty(),
    specification = specification.orEmpty(),
    maxGuests = maxGuests.orZero(),
    roomGallery = gallery?.galleryItems.orEmpty().map { it.toDomain() },
    boardingOptions = roomBoardingOffers.orEmpty().map { it.toDomain() }
)

/**
 * Fields are copied without defaults, so nulls or values are kept exactly as the response has
 * them.
 */
internal fun HotelOfferRoomsResponse.HotelOfferRoomResponse.HotelOfferRoomBoardingResponse.toDomain(): HotelOfferRoomBoardingOption =
    HotelOfferRoomBoardingOption(
        offerCode = offerCode,
        name = boardName,
        price = price,
        isSelected = selected
    )
