package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.reservation.ReservationPaymentLinkResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    /**
     * The payment page of the given provider for this reservation; token authorises it.
     */
    @GET("payments/reservation/{reservationNumber}/link")
    suspend fun getReservationPaymentLink(
        @Path("reservationNumber") reservationNumber: String,
        @Query("token") token: String,
        @Query("providerId") providerId: String
    ): ReservationPaymentLinkResponse
}
