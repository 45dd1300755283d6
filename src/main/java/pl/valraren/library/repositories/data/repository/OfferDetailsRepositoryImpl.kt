/*
 * Serves hotel and offer-details data by choosing, per call, between remote data sources and cache
 * data sources. Hotel details and offer prices go through a cache keyed by hotel or offer code,
 * with the remote fetch passed in as the block to run. Rooms, filters, the price calendar,
 * resolved offer codes and travel conditions go straight to the remote source. The search state
 * and the selected room offer codes never touch the remote side; they are saved to and read from
 * cache sources only.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.data.datasource.hotels.HotelDetailsCacheDataSource
import pl.valraren.library.repositories.data.datasource.hotels.HotelDetailsRemoteDataSource
import pl.valraren.library.repositories.data.datasource.offers.HotelOfferRoomsCacheDataSource
import pl.valraren.library.repositories.data.datasource.offers.HotelSearchStateCacheDataSource
import pl.valraren.library.repositories.data.datasource.offers.OfferDetailsPriceCacheDataSource
import pl.valraren.library.repositories.data.datasource.offers.OfferDetailsRemoteDataSource
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice
import pl.valraren.library.repositories.domain.model.search.TripType

internal class OfferDetailsRepositoryImpl @Inject constructor(
    private val offerDetailsRemoteDataSource: OfferDetailsRemoteDataSource,
    private val offerDetailsPriceCacheDataSource: OfferDetailsPriceCacheDataSource,
    private val hotelDetailsCacheDataSource: HotelDetailsCacheDataSource,
    private val hotelDetailsRemoteDataSource: HotelDetailsRemoteDataSource,
    private val hotelSearchStateCacheDataSource: HotelSearchStateCacheDataSource,
    private val hotelOfferRoomsCacheDataSource: HotelOfferRoomsCacheDataSource
) : OfferDetailsRepository {

    /**
     * The cache key is hotelCode alone, so season reaches only the remote call and plays no part
     * in the cache lookup.
     */
    override suspend fun getHotelDetails(hotelCode: String, season: String?) =
        hotelDetailsCacheDataSource.cacheOrGet(hotelCode) {
            hotelDetailsRemoteDataSource.getHotelDetails(hotelCode, season)
        }

    /**
     * Forwards every argument unchanged to the remote source and caches nothing.
     */
    override suspend fun getHotelOfferRooms(
        hotelSearchState: HotelSearchState,
        roomIndex: Int,
        offerCode: String,
        airportCode: String?,
        departureHour: String?,
        startDate: String,
        endDate: String
    ) = offerDetailsRemoteDataSource.getHotelOfferRooms(hotelSearchState, roomIndex, offerCode, airportCode, departureHour, startDate, endDate)

    /**
     * Reads the same cache source that saveHotelOfferSelectedRoomOfferCode writes to.
     */
    override suspend fun getHotelOfferSelectedRoomsOfferCodes(offerCode: String) =
        hotelOfferRoomsCacheDataSource.getSelectedRoomOfferCodes(offerCode)

    override suspend fun getHotelOffersFilters(
        hotelSearchState: HotelSearchState,
        tripType: TripType,
        initial: Boolean,
        offerCode: String?
    ) =
        offerDetailsRemoteDataSource.getHotelOffersFilters(hotelSearchState, tripType, initial, offerCode)

    override suspend fun getHotelPriceCalendar(state: HotelSearchState) =
        offerDetailsRemoteDataSource.getHotelPriceCalendar(state)

    override suspend fun getOfferCodeResolved(offerCode: String) =
        offerDetailsRemoteDataSource.getOfferCodeResolved(offerCode)

    /**
     * Returns an offer price, using the cache unless forceRefresh is true; the cache key is
     * offerCode only, so multiRoomOfferCodes affects only the remote request.
     */
    override suspend fun getOfferDetailsPrice(
        offerCode: String,
        multiRoomOfferCodes: List<String>,
        forceRefresh: Boolean
    ): OfferDetailsPrice {
        // With forceRefresh false, the remote fetch is only the block handed to cacheOrGet under
        // offerCode.
        if (forceRefresh.not()) {
            return offerDetailsPriceCacheDataSource.cacheOrGet(offerCode) {
                offerDetailsRemoteDataSource.getOfferPrice(offerCode, multiRoomOfferCodes)
            }
        } else {
            // Always fetch a fresh price and store it in the cache
            return offerDetailsRemoteDataSource.getOfferPrice(offerCode, multiRoomOfferCodes)
                .also { offerDetailsPriceCacheDataSource.cache(offerCode, it) }
        }
    }

    /**
     * Pairs with saveHotelSearchState, which writes to the same cache source.
     */
    override suspend fun getSavedHotelSearchState() = hotelSearchStateCacheDataSource.getHotelSearchState()

    override suspend fun getTravelConditions() = offerDetailsRemoteDataSource.getTravelConditions()

    /**
     * The index together with offerCode identifies the room slot whose selected code is stored.
     */
    override suspend fun saveHotelOfferSelectedRoomOfferCode(
        offerCode: String,
        index: Int,
        selectedRoomOfferCode: String
    ) = hotelOfferRoomsCacheDataSource.cacheSelectedRoomOfferCode(
        offerCode,
        index,
        selectedRoomOfferCode
    )

    /**
     * Writes only to the cache source; nothing is sent to the remote side.
     */
    override suspend fun saveHotelSearchState(state: HotelSearchState) =
        hotelSearchStateCacheDataSource.cacheHotelSearchState(state)
}
