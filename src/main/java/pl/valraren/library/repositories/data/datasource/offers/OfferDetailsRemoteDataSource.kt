package pl.valraren.library.repositories.data.datasource.offers

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.OffersApi
import pl.valraren.library.repositories.data.api.OffersServiceApi
import pl.valraren.library.repositories.data.mapper.globalsearch.toRequest
import pl.valraren.library.repositories.data.mapper.offers.toDomain
import pl.valraren.library.repositories.data.mapper.offers.toHotelOfferRoomsRequest
import pl.valraren.library.repositories.data.mapper.offers.toHotelOffersFiltersRequest
import pl.valraren.library.repositories.data.mapper.offers.toHotelPriceCalendarRequest
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferDetails
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferFilters
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferRoom
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.offers.details.OfferCodeResolved
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice
import pl.valraren.library.repositories.domain.model.offers.details.OfferTravelConditions
import pl.valraren.library.repositories.domain.model.search.TripType

@Singleton
class OfferDetailsRemoteDataSource @Inject constructor(
    private val offersServiceApi: OffersServiceApi,
    private val offersApi: OffersApi,
) {

    /**
     * The room index and the optional airport code and departure hour go, along with the search
     * state, into a single room request, and the response becomes a list of rooms.
     */
    suspend fun getHotelOfferRooms(
        hotelSearchState: HotelSearchState,
        roomIndex: Int,
        offerCode: String,
        airportCode: String?,
        departureHour: String?,
        startDate: String,
        endDate: String
    ): List<HotelOfferRoom> {
        return offersServiceApi.getHotelOfferRooms(
            hotelSearchState.toHotelOfferRoomsRequest(
                offerCode,
                roomIndex,
                airportCode,
                departureHour,
                startDate,
                endDate
            )
        ).toDomain()
    }

    /**
     * The offer code and the initial flag go into the filters request, while the trip type is
     * converted separately and sent as its own argument.
     */
    suspend fun getHotelOffersFilters(
        state: HotelSearchState,
        tripType: TripType,
        initial: Boolean,
        offerCode: String?,
    ): HotelOfferFilters {
        return offersServiceApi.getHotelOffersFilters(
            state.toHotelOffersFiltersRequest(offerCode, initial),
            tripType.toRequest(),
        ).toDomain()
    }


    /**
     * Each calendar entry is mapped on its own, so the result keeps the response's order and
     * length.
     */
    suspend fun getHotelPriceCalendar(state: HotelSearchState): List<HotelOfferDetails> {
        return offersServiceApi.getHotelPriceCalendar(state.toHotelPriceCalendarRequest())
            .map { it.toDomain() }
    }

    suspend fun getOfferCodeResolved(offerCode: String): OfferCodeResolved {
        return offersServiceApi.getOfferCodeResolved(offerCode).toDomain()
    }

    /**
     * The main offer code and the room offer codes are sent together in one price request.
     */
    suspend fun getOfferPrice(
        offerCode: String,
        multiRoomOfferCodes: List<String>
    ): OfferDetailsPrice = offersApi.getOfferPrice(offerCode, multiRoomOfferCodes).toDomain()

    suspend fun getTravelConditions(): OfferTravelConditions = offersServiceApi.getTravelConditions().toDomain()
}
