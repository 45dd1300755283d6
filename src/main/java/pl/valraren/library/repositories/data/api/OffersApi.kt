/*
 * Declares Retrofit endpoints for offer counts and lists, regions, rooms, listing filters,
 * promoted offers and offer prices. Rx Single, Call and suspend styles are mixed, so a caller
 * subscribes, executes or suspends depending on the method.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.OfferRequest
import pl.valraren.library.repositories.data.model.OfferRoomsRequest
import pl.valraren.library.repositories.data.model.OfferRoomsResourceResponse
import pl.valraren.library.repositories.data.model.OffersHotelsListResponse
import pl.valraren.library.repositories.data.model.OffersRegionResponse
import pl.valraren.library.repositories.data.model.PagedOfferRequest
import pl.valraren.library.repositories.data.model.RegionRequest
import pl.valraren.library.repositories.data.model.offers.details.OfferDetailsPriceResponse
import pl.valraren.library.repositories.data.model.offers.filters.OffersFiltersResponse
import pl.valraren.library.repositories.data.model.offers.list.OffersListRequest
import pl.valraren.library.repositories.data.model.offers.list.OffersListResponse
import pl.valraren.library.repositories.data.model.search.searchcriteria.SearchStateRequestResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OffersApi {

    /**
     * Overloaded with the suspend getOffersCount below, and Kotlin picks one by argument type.
     * This path resolves under the base URL's path, while the other's leading slash starts from
     * the host root.
     */
    @POST("offers/count")
    fun getOffersCount(@Body offerRequest: OfferRequest): Single<Int>

    @POST("offers")
    fun getOffers(@Body request: PagedOfferRequest): Call<OffersHotelsListResponse>

    @POST("offers/regions")
    fun getRegionsListRx(@Body regionRequest: RegionRequest): Single<List<OffersRegionResponse>>

    @POST("listing/filters")
    suspend fun getOffersFilters(@Body request: SearchStateRequestResponse): OffersFiltersResponse

    @POST("promoted")
    suspend fun getPromotedOffers(@Body offersListRequest: OffersListRequest): OffersListResponse

    @POST("offers/rooms")
    fun getRooms(@Body request: OfferRoomsRequest): Single<OfferRoomsResourceResponse>

    /**
     * offerCodes is repeated once per list entry, next to the single offerCode parameter.
     */
    @GET("hotel-cards/offers")
    suspend fun getOfferPrice(
        @Query("offerCode") offerCode: String,
        @Query("offerCodes") offerCodes: List<String>
    ): OfferDetailsPriceResponse

    /**
     * The leading slash makes this path replace the base URL's path, so any prefix in the base URL
     * is dropped for this request only.
     */
    @POST("/api/search/offers/count")
    suspend fun getOffersCount(@Body offersListRequest: OffersListRequest): Int
}
