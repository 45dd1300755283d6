/*
 * Retrofit calls for the contact data, the app-rating submission and mailing an offer. The two
 * suspend calls run when awaited and throw on a non-2xx reply; sendMailData instead returns a Call
 * that sends nothing until execute or enqueue is called on it.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.EmailRequest
import pl.valraren.library.repositories.data.model.SendRatingRequest
import pl.valraren.library.repositories.data.model.contact.ContactActionResponseResource
import pl.valraren.library.repositories.data.model.contact.ContactInfoResponse
import pl.valraren.library.repositories.data.model.contact.SendAppRatingResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ContactApi {

    @GET("contact")
    suspend fun getContactInfo(): ContactInfoResponse

    @POST("contact/app-rating")
    suspend fun sendAppRating(@Body request: SendRatingRequest): SendAppRatingResponse

    /**
     * Mails the offer of an unfinished booking to the given address.
     */
    @POST("contact/email")
    fun sendMailData(@Body request: EmailRequest): Call<ContactActionResponseResource>
}
