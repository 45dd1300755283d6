/*
 * Declares suspend-only Retrofit endpoints for offer lists and counts, same-day offers, hotel
 * details, the room, filter and price-calendar configurators, offer code resolution, travel
 * conditions and status messages. Each call suspends until the body is converted and throws
 * HttpException on a non-2xx status. Paths fall under several prefixes, all resolved relative to
 * one base URL.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.offers.OffersStatusMessagesResponse
import pl.valraren.library.repositories.data.model.offers.calendar.CalendarOffersRequest
import pl.valraren.library.repositories.data.model.offers.calendar.CalendarOffersResponse
import pl.valraren.library.repositories.data.model.offers.details.HotelOfferRoomsRequest
import pl.valraren.library.repositories.data.model.offers.details.HotelOfferRoomsResponse
import pl.valraren.library.repositories.data.model.offers.details.HotelOffersFiltersRequest
import pl.valraren.library.repositories.data.model.offers.details.HotelOffersFiltersResponse
import pl.valraren.library.repositories.data.model.offers.details.HotelPriceCalendarRequest
import pl.valraren.library.repositories.data.model.offers.details.HotelPriceCalendarResponse
import pl.valraren.library.repositories.data.model.offers.details.OfferCodeResolvedResponse
import pl.valraren.library.repositories.data.model.offers.details.OfferHotelDetailsResponse
import pl.valraren.library.repositories.data.model.offers.details.OfferTravelConditionsResponse
import pl.valraren.library.repositories.data.model.offers.list.OffersListRequest
import pl.valraren.library.repositories.data.model.offers.list.OffersListResponse
import pl.valraren.library.repositories.data.model.offers.sameday.SameDayOfferResponse
import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersServiceApi {

    @GET("tui-cms/api/pages/native/no-offers")
    suspend fun getOfferStatusMessages(): OffersStatusMessagesResponse

    @POST("tui-search/api/search/offers")
    suspend fun getOffersList(@Body offersListRequest: OffersListRequest): OffersListResponse

    /**
     * Takes the same request type as the root-anchored getOffersCount in OffersApi, but this path
     * is relative, so it resolves under the base URL's path. The Int result needs a converter able
     * to parse a bare number.
     */
    @POST("tui-search/api/search/offers/count")
    suspend fun getOffersCount(@Body offersListRequest: OffersListRequest): Int

    /**
     * offerCode is URL-encoded into a single path segment.
     */
    @GET("tui-search/api/search/offers/same-day/{offerCode}")
    suspend fun getSameDayOffers(@Path("offerCode") offerCode: String): List<SameDayOfferResponse>

    /**
     * A null season leaves the query parameter out entirely instead of sending an empty value.
     */
    @GET("tui-hotels/api/cms/hotels/hotel/hotel-card-season")
    suspend fun getHotelDetails(
        @Query("hotelCode") hotelCode: String,
        @Query("season") season: String?,
    ): OfferHotelDetailsResponse

    /**
     * tripType is turned into path text by Retrofit's string converter, which is toString() unless
     * a converter factory supplies another, so that text must match the route.
     */
    @POST("tui-search/api/hotel-cards/configurators/filters/{tripType}")
    suspend fun getHotelOffersFilters(
        @Body hotelOffersFilterRequest: HotelOffersFiltersRequest,
        @Path("tripType") tripType: TripTypeRequestResponse
    ): HotelOffersFiltersResponse

    @POST("tui-search/api/hotel-cards/configurators/rooms")
    suspend fun getHotelOfferRooms(@Body hotelOfferRoomsRequest: HotelOfferRoomsRequest): List<HotelOfferRoomsResponse>

    @POST("tui-search/api/hotel-cards/configurators/price-calendar")
    suspend fun getHotelPriceCalendar(@Body priceCalendarRequest: HotelPriceCalendarRequest): List<HotelPriceCalendarResponse>

    @GET("tui-search/api/offers/resolve/{offerCode}")
    suspend fun getOfferCodeResolved(@Path("offerCode") offerCode: String): OfferCodeResolvedResponse

    @GET("tui-cms/api/travel-conditions/by-market")
    suspend fun getTravelConditions(): OfferTravelConditionsResponse

    @POST("tui-search/api/calendar/offers")
    suspend fun getCalendarOffers(@Body calendarOffersRequest: CalendarOffersRequest): CalendarOffersResponse
}
