package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.reservation.ReservationTokenResponse

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Reservations service on the MicroService address.
 */
interface ReservationApi {

    /**
     * A short-lived token that lets web pages (chat, payment) act on this reservation.
     */
    @GET("tui-reservations/api/reservations/{reservationNumber}/token")
    suspend fun getReservationToken(@Path("reservationNumber") reservationNumber: String): ReservationTokenResponse
}
