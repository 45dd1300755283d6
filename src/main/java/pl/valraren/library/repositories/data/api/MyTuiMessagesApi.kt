/*
 * RxJava calls for the signed-in user's paged customer messages, their unread count and marking
 * one message read; each request is sent on subscription.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Completable
import io.reactivex.Single

import pl.valraren.library.repositories.data.model.CustomerMessagesResource

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MyTuiMessagesApi {

    @GET("mytui/secured/messages")
    fun getCustomerMessages(@Query("page") page: Int): Single<CustomerMessagesResource>

    /**
     * The reply body is a bare number, parsed straight into the Int.
     */
    @GET("mytui/secured/messages/unread/count")
    fun getUnreadMessagesCount(): Single<Int>

    @POST("mytui/secured/messages/{messageId}/read")
    fun markMessageAsRead(@Path("messageId") messageId: String): Completable
}
