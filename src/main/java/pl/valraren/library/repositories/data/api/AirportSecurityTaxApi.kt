/*
 * Sends airport security tax forms for one reservation by POST, with the number in the path and
 * the forms as the request body.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Observable

import pl.valraren.library.repositories.data.model.airportsecuritytax.AirportSecurityTaxRequest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AirportSecurityTaxApi {

    /**
     * The Observable emits Unit once on success; a non-2xx reply arrives as an error.
     */
    @POST("mytui/secured/reservation/{reservationNumber}/airport-security-tax")
    fun sendAirportSecurityTaxForms(
        @Path("reservationNumber") reservationNumber: String,
        @Body request: AirportSecurityTaxRequest
    ): Observable<Unit>
}
