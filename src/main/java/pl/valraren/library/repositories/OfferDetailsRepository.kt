package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.hotels.HotelDetailsCacheDataSource
import pl.valraren.library.repositories.data.datasource.hotels.HotelDetailsRemoteDataSource
import pl.valraren.library.repositories.data.datasource.offers.HotelOfferRoomsCacheDataSource
import pl.valraren.library.repositories.data.datasource.offers.HotelSearchStateCacheDataSource
import pl.valraren.library.repositories.data.datasource.offers.OfferDetailsPriceCacheDataSource
import pl.valraren.library.repositories.data.datasource.offers.OfferDetailsRemoteDataSource
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice
import pl.valraren.library.repositories.domain.model.search.TripType

interface OfferDetailsRepository {

    suspend fun getHotelDetails(hotelCode: String, season: String?): Nothing // TODO_RETURN

    suspend fun getHotelOfferRooms(hotelSearchState: HotelSearchState, roomIndex: Int, offerCode: String, airportCode: String?, departureHour: String?, startDate: String, endDate: String ): Nothing // TODO_RETURN

    suspend fun getHotelOfferSelectedRoomsOfferCodes(offerCode: String): Nothing // TODO_RETURN

    suspend fun getHotelOffersFilters(hotelSearchState: HotelSearchState, tripType: TripType, initial: Boolean, offerCode: String? ): Nothing // TODO_RETURN

    suspend fun getHotelPriceCalendar(state: HotelSearchState): Nothing // TODO_RETURN

    suspend fun getOfferCodeResolved(offerCode: String): Nothing // TODO_RETURN

    suspend fun getOfferDetailsPrice(offerCode: String, multiRoomOfferCodes: List<String>, forceRefresh: Boolean ): OfferDetailsPrice

    suspend fun getSavedHotelSearchState(): Nothing // TODO_RETURN

    suspend fun getTravelConditions(): Nothing // TODO_RETURN

    suspend fun saveHotelOfferSelectedRoomOfferCode(offerCode: String, index: Int, selectedRoomOfferCode: String ): Nothing // TODO_RETURN

    suspend fun saveHotelSearchState(state: HotelSearchState): Nothing // TODO_RETURN
}
