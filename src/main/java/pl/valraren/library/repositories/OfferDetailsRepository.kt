/*
 * Declares hotel offer details. Hotel data is fetched by code and season, and rooms, filters and a
 * price calendar are built from a HotelSearchState. The price and travel conditions of an offer
 * and offer code resolution are also here. The HotelSearchState can be saved and read back. For a
 * multi-room offer, a chosen room offer code is saved per index and read back as a list per offer
 * code.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.offers.details.OfferTravelConditions
import pl.valraren.library.repositories.domain.model.offers.details.OfferCodeResolved
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferRoom
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferFilters
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferDetails
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice
import pl.valraren.library.repositories.domain.model.search.TripType

interface OfferDetailsRepository {

    /**
     * season is nullable, so a hotel can be requested without one.
     */
    suspend fun getHotelDetails(hotelCode: String, season: String?): HotelDetails

    /**
     * airportCode and departureHour are nullable, while startDate and endDate are always required.
     */
    suspend fun getHotelOfferRooms(hotelSearchState: HotelSearchState, roomIndex: Int, offerCode: String, airportCode: String?, departureHour: String?, startDate: String, endDate: String ): List<HotelOfferRoom>

    suspend fun getHotelOfferSelectedRoomsOfferCodes(offerCode: String): List<String>

    suspend fun getHotelOffersFilters(hotelSearchState: HotelSearchState, tripType: TripType, initial: Boolean, offerCode: String? ): HotelOfferFilters

    suspend fun getHotelPriceCalendar(state: HotelSearchState): List<HotelOfferDetails>

    suspend fun getOfferCodeResolved(offerCode: String): OfferCodeResolved

    suspend fun getOfferDetailsPrice(offerCode: String, multiRoomOfferCodes: List<String>, forceRefresh: Boolean ): OfferDetailsPrice

    suspend fun getSavedHotelSearchState(): HotelSearchState

    suspend fun getTravelConditions(): OfferTravelConditions

    suspend fun saveHotelOfferSelectedRoomOfferCode(offerCode: String, index: Int, selectedRoomOfferCode: String )

    suspend fun saveHotelSearchState(state: HotelSearchState)
}
