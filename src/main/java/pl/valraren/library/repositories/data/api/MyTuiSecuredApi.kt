/*
 * Declares the Retrofit endpoints of the secured account area: reservations, documents, password,
 * account removal, upsells, facultative trips, seats, baggage and participant data. Retrofit
 * builds the implementation and fills each request's path, query, header and body from the
 * annotated arguments. Three result styles coexist: suspend functions return the converted body
 * and throw HttpException on a non-2xx status, RxJava 2 Single, Observable and Completable send
 * the request when subscribed, and plain Call objects send nothing until executed or enqueued.
 * Several endpoints are declared twice, once in an older reactive or Call form and once as a
 * suspend function with a different model. Calls that take a sessionId send it in one shared
 * header.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import pl.valraren.library.repositories.data.model.ChangeOwnerReservationDataRequest
import pl.valraren.library.repositories.data.model.ChangeParticipantReservationDataRequest
import pl.valraren.library.repositories.data.model.ChangeReservationDataResponse
import pl.valraren.library.repositories.data.model.FacultativeTripDayResource
import pl.valraren.library.repositories.data.model.FacultativeTripsActivitiesResponse
import pl.valraren.library.repositories.data.model.FacultativeTripsActivityResource
import pl.valraren.library.repositories.data.model.FacultativesSummaryResource
import pl.valraren.library.repositories.data.model.LegacyReservationListResource
import pl.valraren.library.repositories.data.model.LegacySeatMapResponse
import pl.valraren.library.repositories.data.model.LegacySeatsReservationRequest
import pl.valraren.library.repositories.data.model.MyTuiPlaceOrderRequest
import pl.valraren.library.repositories.data.model.MyTuiPlaceOrderResponse
import pl.valraren.library.repositories.data.model.ParticipantChangePaymentDataResponse
import pl.valraren.library.repositories.data.model.ParticipantsDocumentsResponse
import pl.valraren.library.repositories.data.model.RemoveAccountResponse
import pl.valraren.library.repositories.data.model.ReservationPriceSummaryResource
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationsPreviewResource
import pl.valraren.library.repositories.data.model.SendTravelDocumentsRequest
import pl.valraren.library.repositories.data.model.SendTravelDocumentsResponse
import pl.valraren.library.repositories.data.model.ShareImageResource
import pl.valraren.library.repositories.data.model.TuiPediaResource
import pl.valraren.library.repositories.data.model.UpdatePasswordRequest
import pl.valraren.library.repositories.data.model.UpdatePasswordResponse
import pl.valraren.library.repositories.data.model.UpdateSeatsReservationResource
import pl.valraren.library.repositories.data.model.customer.CustomerDetailsResponse
import pl.valraren.library.repositories.data.model.mytui.BaggageFormResource
import pl.valraren.library.repositories.data.model.mytui.ParticipantsDocumentsRequest
import pl.valraren.library.repositories.data.model.mytui.ReservationSpecialRequestRequest
import pl.valraren.library.repositories.data.model.mytui.SendParticipantsDocumentsResult
import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationListResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationPaymentDetailsResponse
import pl.valraren.library.repositories.data.model.reservation.TransferInfoResource
import pl.valraren.library.repositories.data.model.reservation.add.AddReservationRequest
import pl.valraren.library.repositories.data.model.reservation.add.AddReservationResponse
import pl.valraren.library.repositories.data.model.reservation.homepage.ReservationHomepageResponse
import pl.valraren.library.repositories.data.model.reservation.transfer.ReservationTransferInfoResponse
import pl.valraren.library.repositories.data.model.upsell.ReservationUpsellResource
import pl.valraren.library.repositories.data.model.upsell.UpsellVariantsResource
import pl.valraren.library.repositories.data.model.user.UpdateCustomerMfaRequest
import pl.valraren.library.repositories.data.model.user.UpdateCustomerMfaResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Every annotated path here has no leading slash, so Retrofit resolves it under the base URL's own
 * path instead of from the host root.
 */
interface MyTuiSecuredApi {

    /**
     * A compile-time constant, so the header annotations below can refer to it even though it is
     * private; changing it renames the header on every session call at once.
     */
    companion object {
        private const val SESSION_ID_HEADER = "Session-id"
    }

    /**
     * Uses the same path as legacyGetTravelDoc. Streaming leaves the file unbuffered, so the
     * caller must read and close the body. The Response wrapper means a non-2xx status does not
     * throw: body() is then null and the error content is in errorBody().
     */
    @Streaming
    @GET("mytui/secured/documents/travel/{reservationNo}")
    suspend fun getReservationTravelDocument(@Path("reservationNo") reservationNo: String): Response<ResponseBody>

    /**
     * Url replaces the base URL: an absolute address is requested as given, and a relative one is
     * resolved against the base. Without Streaming, the whole body is buffered in memory, and a
     * non-2xx status throws HttpException.
     */
    @GET
    suspend fun authenticateInvoiceUrl(@Url invoiceUrl: String): ResponseBody

    /**
     * A non-2xx status surfaces as HttpException, so callers must catch it as well as inspect the
     * returned model.
     */
    @POST("mytui/secured/password/update")
    suspend fun changePassword(@Body request: UpdatePasswordRequest): UpdatePasswordResponse

    /**
     * Returns an unsent Call: nothing reaches the network until execute() or enqueue(), and one
     * Call runs only once, so a retry needs clone(). Without Streaming, the invoice is fully
     * buffered before it is handed over.
     */
    @GET("mytui/secured/invoice/{reservationNo}")
    fun getInvoice(@Path("reservationNo") reservationNo: String): Call<ResponseBody>

    /**
     * Streamed like the other document downloads. The body has to be closed after reading, or the
     * connection is not released.
     */
    @GET("mytui/secured/documents/confirmation/{reservationNo}")
    @Streaming
    fun getConfirmationDoc(@Path("reservationNo") reservationNo: String): Call<ResponseBody>

    /**
     * Streaming download of whatever address is passed. No placeholders are expanded, and the
     * string itself becomes the request URL.
     */
    @GET
    @Streaming
    fun getDocByAbsoluteUrl(@Url url: String): Call<ResponseBody>

    /**
     * Call-based twin of getReservationTravelDocument on the same path.
     */
    @GET("mytui/secured/documents/travel/{reservationNo}")
    @Streaming
    fun legacyGetTravelDoc(@Path("reservationNo") reservationNo: String): Call<ResponseBody>

    /**
     * Same path as getTransferInfo, but it sends no imageFormat query and parses into the older
     * TransferInfoResource.
     */
    @GET("mytui/secured/reservation/{reservationNumber}/transfer")
    fun legacyGetTransferInfo(@Path("reservationNumber") reservationNumber: String): Single<TransferInfoResource>

    @GET("mytui/secured/reservation/{reservationNumber}/transfer")
    suspend fun getTransferInfo(
        @Path("reservationNumber") reservationNumber: String,
        @Query("imageFormat") imageFormat: String
    ): ReservationTransferInfoResponse

    /**
     * The whole reservationNumbers string becomes one query value, URL-encoded by Retrofit, so
     * several numbers must already be joined by the caller. The Observable emits the single parsed
     * response and completes, and each new subscription sends the request again.
     */
    @GET("mytui/secured/reservations/update")
    fun getUpdatedReservationsObRx(@Query("reservations") reservationNumbers: String): Observable<LegacyReservationListResource>

    /**
     * Suspend counterpart of getUpdatedReservationsObRx. It parses into ReservationListResponse,
     * the same model getReservationList returns.
     */
    @GET("mytui/secured/reservations/update")
    suspend fun getUpdatedReservationList(@Query("reservations") reservationNumbers: String): ReservationListResponse

    /**
     * Owner changes come back as a Call, while participant changes come back as a Single; both
     * parse into ChangeReservationDataResponse.
     */
    @POST("mytui/secured/reservation/change-data/owner")
    fun updateOwner(@Body request: ChangeOwnerReservationDataRequest): Call<ChangeReservationDataResponse>

    @POST("mytui/secured/reservation/change-data/participant")
    fun updateParticipants(@Body request: ChangeParticipantReservationDataRequest): Single<ChangeReservationDataResponse>

    /**
     * Posts the same request type as updateParticipants, but to the payment-modes path, and parses
     * a ParticipantChangePaymentDataResponse.
     */
    @POST("mytui/secured/reservation/change-data/payment-data/payment-modes")
    fun getChangeParticipantsDataPaymentModes(@Body request: ChangeParticipantReservationDataRequest): Single<ParticipantChangePaymentDataResponse>

    /**
     * Older Single form of getReservationDetails on the same path. Only the annotation value has
     * to match the placeholder, not the Kotlin parameter name.
     */
    @GET("mytui/secured/reservation/{reservationNo}")
    fun legacyGetReservationDetails(
        @Path("reservationNo") reservation: String,
        @Query("imageFormat") imageFormat: String
    ): Single<ReservationResource>

    @GET("mytui/secured/reservation/{reservationNumber}")
    suspend fun getReservationDetails(
        @Path("reservationNumber") reservation: String,
        @Query("imageFormat") imageFormat: String
    ): ReservationDetailsResponse

    /**
     * Returns the same ReservationResource as legacyGetReservationDetails, so both results can be
     * handled with one model.
     */
    @GET("mytui/secured/reservation/forceUpdate/{reservationNo}")
    fun forceUpdateReservation(
        @Path("reservationNo") reservationId: String,
        @Query("imageFormat") imageFormat: String
    ): Single<ReservationResource>

    @GET("mytui/secured/reservations")
    suspend fun getReservationList(@Query("imageFormat") imageFormat: String): ReservationListResponse

    @GET("mytui/secured/reservation/{reservationNo}/tuipedia")
    fun getReservationGuide(
        @Path("reservationNo") reservationId: String,
        @Query("imageFormat") imageFormat: String
    ): Single<TuiPediaResource>

    @GET("mytui/secured/customerDetails")
    suspend fun getProfile(): CustomerDetailsResponse

    /** Opens an upsell purchase: the response carries the sessionId that the calls below send back. */
    @GET("mytui/secured/reservation/{reservationNo}/upsells")
    fun loadUpsells(
        @Path("reservationNo") reservationNumber: String,
        @Query("imageFormat") imageFormat: String
    ): Single<ReservationUpsellResource>

    /**
     * Every method taking sessionId puts it in the Session-id header. Retrofit skips a header only
     * for a null value, which the non-null String type rules out.
     */
    @PUT("mytui/secured/reservation/{reservationNo}/upsells/{upsellId}")
    fun addUpsell(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNo") reservationNumber: String,
        @Path("upsellId") upsellId: String,
        @Query("imageFormat") imageFormat: String
    ): Single<UpsellVariantsResource>

    @GET("mytui/secured/reservation/{reservationNo}/upsells/summary")
    fun getUpsellsSummary(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNo") reservationNumber: String,
        @Query("imageFormat") imageFormat: String
    ): Single<ReservationPriceSummaryResource>

    @GET("mytui/secured/reservation/{reservationNo}/upsells/prices")
    fun fetchUpsellsPrices(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNo") reservationNumber: String
    ): Single<UpsellVariantsResource>

    @GET("mytui/secured/reservation/{reservationNo}/upsells/facultative-trip/orders")
    fun getReservationFacultativesDetails(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNo") reservationNo: String,
        @Query("imageFormat") imageFormat: String
    ): Single<FacultativesSummaryResource>

    /**
     * fetchSeatMap, fetchTempSeatReservation and updateSeatsReservation sit under the rmws path
     * and send the same session header as the upsell calls.
     */
    @GET("mytui/secured/reservation/{reservationNo}/rmws/seatMap")
    fun fetchSeatMap(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNo") reservationNumber: String
    ): Single<LegacySeatMapResponse>

    @GET("mytui/secured/reservation/{reservationNo}/rmws/temporaryReservationsPreview")
    fun fetchTempSeatReservation(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNo") reservationNumber: String
    ): Single<SeatTemporaryReservationsPreviewResource>

    /**
     * A PUT with orderUuid in the path and the chosen day as the body, answered with a
     * FacultativeTripDayResource. deleteFacultativeTrip targets the same URL with DELETE and no
     * body.
     */
    @PUT("mytui/secured/reservation/{reservationNumber}/upsells/facultative-trip/{orderUuid}")
    fun addFacultativeTrip(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNumber") reservationNumber: String,
        @Path("orderUuid") orderUuid: String,
        @Body facultativeTripDayResource: FacultativeTripDayResource
    ): Single<FacultativeTripDayResource>

    @DELETE("mytui/secured/reservation/{reservationNumber}/upsells/facultative-trip/{orderUuid}")
    fun deleteFacultativeTrip(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNumber") reservationNumber: String,
        @Path("orderUuid") orderUuid: String
    ): Single<FacultativeTripDayResource>

    /**
     * Mirrors addUpsell on the same URL using DELETE. Both return UpsellVariantsResource, so
     * callers read the variant state the same way after adding or removing.
     */
    @DELETE("mytui/secured/reservation/{reservationNo}/upsells/{upsellId}")
    fun deleteUpsell(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNo") reservationNumber: String,
        @Path("upsellId") upsellId: String,
        @Query("imageFormat") imageFormat: String
    ): Single<UpsellVariantsResource>

    /**
     * Carries the same Session-id header as the selection calls made before it, along with the
     * order body.
     */
    @POST("mytui/secured/reservation/{reservationNo}/upsells/place-order")
    fun upsellsPlaceOrder(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNo") reservationNumber: String,
        @Body request: MyTuiPlaceOrderRequest
    ): Single<MyTuiPlaceOrderResponse>

    /**
     * Browsing facultative trips takes no session header; the list, dates and day calls need only
     * the reservation and trip identifiers.
     */
    @GET("mytui/secured/reservation/{reservationNo}/facultative-trips")
    fun getFacultativeTripsForReservation(
        @Path("reservationNo") reservationId: String,
        @Query("imageFormat") imageFormat: String
    ): Single<FacultativeTripsActivitiesResponse>

    @GET("mytui/secured/reservation/{reservationNumber}/facultative-trips/{uuid}")
    fun getFacultativeTripsDates(
        @Path("reservationNumber") reservationId: String,
        @Path("uuid") uuid: String,
        @Query("pickup") pickup: String,
        @Query("imageFormat") imageFormat: String
    ): Single<FacultativeTripsActivityResource>

    /**
     * Each childBirthDate entry becomes its own repeated query parameter, so two entries send the
     * name twice and an empty list sends none. The Int counts go out as their decimal text.
     */
    @GET("mytui/secured/reservation/{reservationNumber}/facultative-trips/{uuid}/day")
    fun getFacultativeTripsDay(
        @Path("reservationNumber") reservationId: String,
        @Path("uuid") uuid: String,
        @Query("pickup") pickup: String,
        @Query("ticketNumbers") ticketNumbers: Int,
        @Query("adultsNumber") adultsNumber: Int,
        @Query("childBirthDate") childBirthDate: List<String>,
        @Query("date") date: String
    ): Single<List<FacultativeTripDayResource>>

    /**
     * No return type is declared, so the call yields Unit: success is a normal return, and a
     * non-2xx status throws HttpException.
     */
    @POST("mytui/secured/reservation/{reservationNumber}/special-request-selects")
    suspend fun sendReservationSpecialRequest(
        @Path("reservationNumber") reservationNumber: String,
        @Body specialRequestSelections: ReservationSpecialRequestRequest
    )

    @GET("mytui/secured/reservation/{reservationNumber}/participants-documents")
    fun getDocumentsData(
        @Path("reservationNumber") reservationNumber: String
    ): Single<ParticipantsDocumentsResponse>

    /**
     * Same URL as getDocumentsData; POST writes the documents that GET reads.
     */
    @POST("mytui/secured/reservation/{reservationNumber}/participants-documents")
    fun setDocumentsData(
        @Path("reservationNumber") reservationNumber: String,
        @Body request: ParticipantsDocumentsRequest
    ): Single<SendParticipantsDocumentsResult>

    @GET("mytui/secured/reservation/{reservationNo}/share")
    fun getReservationShareImage(@Path("reservationNo") reservation: String): Single<ShareImageResource>

    /**
     * Sends a POST with an empty body, unlike placeBaggage on the same management path. The
     * Completable ignores any response body, completing on success and erroring otherwise.
     */
    @POST("mytui/secured/reservation/{reservationNumber}/management/confirm-baggage-changes")
    fun confirmBaggage(
        @Path("reservationNumber") reservationNumber: String
    ): Completable

    @POST("mytui/secured/reservation/{reservationNumber}/management/place-baggage")
    fun placeBaggage(
        @Path("reservationNumber") reservationNumber: String,
        @Body request: BaggageFormResource
    ): Completable

    @POST("mytui/secured/documents/send")
    fun sendTravelDocument(@Body request: SendTravelDocumentsRequest): Single<SendTravelDocumentsResponse>

    @DELETE("mytui/secured/removeAccount")
    suspend fun removeAccount(): RemoveAccountResponse

    @POST("mytui/secured/updateCustomerMfa")
    suspend fun updateCustomerMfa(@Body request: UpdateCustomerMfaRequest): UpdateCustomerMfaResponse

    @POST("mytui/secured/reservation/{reservationNo}/rmws/update")
    fun updateSeatsReservation(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Path("reservationNo") reservationNumber: String,
        @Body seatPlaces: List<LegacySeatsReservationRequest>
    ): Single<UpdateSeatsReservationResource>

    @GET("mytui/secured/reservation-homepage")
    suspend fun getHomepageReservation(): ReservationHomepageResponse

    @GET("mytui/secured/reservation/{reservationNumber}/payments")
    suspend fun getReservationPaymentDetails(
        @Path("reservationNumber") reservationNumber: String,
        @Query("imageFormat") imageFormat: String
    ): ReservationPaymentDetailsResponse

    @POST("mytui/secured/reservation/add")
    suspend fun addReservation(@Body request: AddReservationRequest): AddReservationResponse
}
