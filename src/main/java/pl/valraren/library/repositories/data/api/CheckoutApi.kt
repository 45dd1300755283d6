/*
 * Declares the Retrofit calls of checkout. They cover opening checkout for an offer, reading its
 * summary and flights, payment banks and option, and upsells and flight classes. Seat maps, seat
 * reservations, facultative trips and placing the order are also here. Several endpoints are
 * declared twice, as a suspend call and as an RxJava call, on the same path. Suspend calls and
 * body-typed Singles fail on a non-2xx reply, while getCheckoutViewData returns the raw Response
 * so the status can be read.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.CartDetailsResource
import pl.valraren.library.repositories.data.model.CheckoutFlightsInformationResource
import pl.valraren.library.repositories.data.model.CheckoutSummaryResource
import pl.valraren.library.repositories.data.model.CheckoutViewDataResponse
import pl.valraren.library.repositories.data.model.FacultativeTripDayResource
import pl.valraren.library.repositories.data.model.FacultativeTripsActivitiesResponse
import pl.valraren.library.repositories.data.model.FacultativeTripsActivityResource
import pl.valraren.library.repositories.data.model.FlightClassAvailabilityResource
import pl.valraren.library.repositories.data.model.LegacyPlaceOrderRequest
import pl.valraren.library.repositories.data.model.checkout.AddFacultativeTripToCartRequest
import pl.valraren.library.repositories.data.model.checkout.AddFacultativeTripToCartResponse
import pl.valraren.library.repositories.data.model.checkout.AvailableBanksResponse
import pl.valraren.library.repositories.data.model.checkout.CheckoutDataResponse
import pl.valraren.library.repositories.data.model.checkout.CheckoutSummaryResponse
import pl.valraren.library.repositories.data.model.checkout.FacultativeTripActivityResponse
import pl.valraren.library.repositories.data.model.checkout.FacultativeTripsConfiguratorResponse
import pl.valraren.library.repositories.data.model.checkout.FacultativeTripsRequiredInfoResponse
import pl.valraren.library.repositories.data.model.checkout.FacultativeTripsResponse
import pl.valraren.library.repositories.data.model.checkout.PlaneMapResponse
import pl.valraren.library.repositories.data.model.checkout.RemoveFacultativeTripFromCartResponse
import pl.valraren.library.repositories.data.model.checkout.SeatReservationRequest
import pl.valraren.library.repositories.data.model.checkout.UpdateSeatsReservationResponse
import pl.valraren.library.repositories.data.model.checkout.order.PlaceOrderRequest
import pl.valraren.library.repositories.data.model.checkout.order.PlaceOrderResponse
import pl.valraren.library.repositories.data.model.checkout.payment.UpdatePaymentOptionRequest
import pl.valraren.library.repositories.data.model.checkout.payment.UpdatePaymentOptionResponse
import pl.valraren.library.repositories.data.model.checkout.upsell.CheckoutFlightClassAvailabilityResponse
import pl.valraren.library.repositories.data.model.checkout.upsell.UpsellCartResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The checkout cart. Opening the checkout of an offer starts a cart on the server; every later call
 * acts on that cart, which the Cart-Id header of the interceptors names.
 */
interface CheckoutApi {

    /**
     * Retrofit leaves insuranceUpsellCode out of the query when it is null.
     */
    @GET("checkout/{offerCode}")
    suspend fun getCheckoutData(
        @Path("offerCode") offerCode: String,
        @Query("imageFormat") imageFormat: String,
        @Query("insuranceUpsellCode") insuranceUpsellCode: String?
    ): CheckoutDataResponse

    /**
     * Same path as getCheckoutViewData but sends upsellCode; this Single fails on a non-2xx reply
     * instead of handing back the status.
     */
    @GET("checkout/{offerCode}/view")
    fun getCheckoutViewDataRx(
        @Path("offerCode") offerCode: String,
        @Query("imageFormat") imageFormat: String,
        @Query("upsellCode") upsellCode: String?
    ): Single<CheckoutViewDataResponse>

    /**
     * Only checks that a checkout for the offer can still be opened; HTTP 422 means the offer
     * expired.
     */
    @GET("checkout/{offerCode}/view")
    fun getCheckoutViewData(
        @Path("offerCode") offerCode: String,
        @Query("imageFormat") imageFormat: String,
        @Query("createCart") createCart: Boolean
    ): Single<Response<CheckoutViewDataResponse>>

    /**
     * Same summary endpoint as getSummaryRx, parsed as CheckoutSummaryResponse instead of
     * CheckoutSummaryResource.
     */
    @GET("checkout/summary")
    suspend fun getCheckoutSummary(): CheckoutSummaryResponse

    /**
     * RxJava form of getCheckoutSummary with the resource type.
     */
    @GET("checkout/summary")
    fun getSummaryRx(): Single<CheckoutSummaryResource>

    @get:GET("checkout/flights")
    val flightInfo: Single<CheckoutFlightsInformationResource>

    /**
     * The return type is nullable, so a reply without a body yields null rather than an error.
     */
    @GET("checkout/payment/banks")
    suspend fun getAvailableBanks(@Query("paymentCarrier") paymentCarrier: String): List<AvailableBanksResponse>?

    @PUT("checkout/payment/option")
    suspend fun setPaymentOption(@Body request: UpdatePaymentOptionRequest): UpdatePaymentOptionResponse

    /**
     * Reads the upsells with their prices; addUpsellToCart and removeUpsellFromCart return the
     * same UpsellCartResponse type.
     */
    @GET("checkout/upsells")
    suspend fun getUpsellPrices(): UpsellCartResponse

    /**
     * PUT puts the upsell into the cart under its id in the path.
     */
    @PUT("checkout/upsells/{upsellId}")
    suspend fun addUpsellToCart(@Path("upsellId") upsellId: String): UpsellCartResponse

    /**
     * Mirrors addUpsellToCart on the same path, using DELETE.
     */
    @DELETE("checkout/upsells/{upsellId}")
    suspend fun removeUpsellFromCart(@Path("upsellId") upsellId: String): UpsellCartResponse

    /**
     * Same flight-class path as legacyFetchSeatReservationAvailability, parsed as a list of
     * CheckoutFlightClassAvailabilityResponse.
     */
    @GET("checkout/upsells/flight-class")
    suspend fun getFlightClassAvailability(): List<CheckoutFlightClassAvailabilityResponse>

    /**
     * RxJava read of the flight-class upsell path, parsed as FlightClassAvailabilityResource.
     */
    @GET("checkout/upsells/flight-class")
    fun legacyFetchSeatReservationAvailability(): Single<List<FlightClassAvailabilityResource>>

    /**
     * Reads the plane seat map; setSeatsReservation writes choices to the same path with PUT.
     */
    @GET("checkout/seats")
    suspend fun getSeatsMap(): PlaneMapResponse

    /**
     * The body is a list, so all seat choices go in one request.
     */
    @PUT("checkout/seats")
    suspend fun setSeatsReservation(@Body request: List<SeatReservationRequest>): UpdateSeatsReservationResponse

    /**
     * Suspend form of getLegacyFacultativeTrips, with the same path and query but a different
     * response type.
     */
    @GET("checkout/facultative-trips")
    suspend fun getFacultativeTrips(
        @Query("offerCode") offerCode: String,
        @Query("imageFormat") imageFormat: String
    ): FacultativeTripsResponse

    /**
     * RxJava form of getFacultativeTrips.
     */
    @GET("checkout/facultative-trips")
    fun getLegacyFacultativeTrips(
        @Query("offerCode") offerCode: String,
        @Query("imageFormat") imageFormat: String
    ): Single<FacultativeTripsActivitiesResponse>

    /**
     * Takes no parameters and reads the info the facultative trips require.
     */
    @GET("checkout/facultative-trips/required-info")
    suspend fun getFacultativeTripsRequiredInfo(): FacultativeTripsRequiredInfoResponse

    /**
     * pickup is nullable here and is left out of the query when null.
     */
    @GET("checkout/facultative-trips/{uuid}")
    suspend fun getFacultativeTrip(
        @Path("uuid") uuid: String,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("pickup") pickupId: String?
    ): FacultativeTripActivityResponse

    /**
     * Same path as getFacultativeTrip, but pickupId is required, imageFormat is also sent and the
     * result is an RxJava Single.
     */
    @GET("checkout/facultative-trips/{uuid}")
    fun getFacultativeTripsDates(
        @Path("uuid") uuid: String,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("pickup") pickupId: String,
        @Query("imageFormat") imageFormat: String
    ): Single<FacultativeTripsActivityResource>

    /**
     * Retrofit repeats the childBirthDate parameter once per list entry, so two dates a and b give
     * childBirthDate=a&childBirthDate=b; an empty list adds none.
     */
    @GET("checkout/facultative-trips/{uuid}/day")
    fun getFacultativeTripsDay(
        @Path("uuid") uuid: String,
        @Query("pickup") pickup: String,
        @Query("ticketNumbers") ticketNumbers: Int,
        @Query("adultsNumber") adultsNumber: Int,
        @Query("childBirthDate") childBirthDate: List<String>,
        @Query("date") date: String
    ): Single<List<FacultativeTripDayResource>>

    /**
     * Reads the configurator for one trip at one date and pickup.
     */
    @GET("checkout/facultative-trips/{uuid}/configurator")
    suspend fun getFacultativeTripConfigurator(
        @Path("uuid") uuid: String,
        @Query("date") date: String,
        @Query("pickup") pickup: String
    ): FacultativeTripsConfiguratorResponse

    /**
     * PUT adds the trip under its uuid; removeFacultativeTripFromCart deletes the same uuid.
     */
    @PUT("checkout/facultative-trips/{uuid}")
    suspend fun addFacultativeTripToCart(
        @Path("uuid") uuid: String,
        @Body request: AddFacultativeTripToCartRequest
    ): AddFacultativeTripToCartResponse

    /**
     * DELETE on the path that addFacultativeTripToCart uses.
     */
    @DELETE("checkout/facultative-trips/{uuid}")
    suspend fun removeFacultativeTripFromCart(@Path("uuid") uuid: String): RemoveFacultativeTripFromCartResponse

    /**
     * Both placeOrder overloads share this path and are told apart by body type. This one takes
     * LegacyPlaceOrderRequest and returns a Single; both yield PlaceOrderResponse.
     */
    @POST("checkout/place-order")
    fun placeOrder(@Body request: LegacyPlaceOrderRequest): Single<PlaceOrderResponse>

    /**
     * Suspend overload taking PlaceOrderRequest; a non-2xx reply throws instead of returning
     * PlaceOrderResponse.
     */
    @POST("checkout/place-order")
    suspend fun placeOrder(@Body request: PlaceOrderRequest): PlaceOrderResponse

    /**
     * Reads the cart details as an RxJava Single and takes no parameters.
     */
    @GET("checkout/cart")
    fun fetchCartDetails(): Single<CartDetailsResource>
}
