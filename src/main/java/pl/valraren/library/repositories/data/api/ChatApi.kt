/*
 * Reads, counts and sends chat messages for one reservation, all under the same secured
 * reservation path. Counting exists both as a suspend call and as an RxJava Single, and both hit
 * the same endpoint.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.chat.ChatMessageCountResponse
import pl.valraren.library.repositories.data.model.chat.ChatMessagesResponse
import pl.valraren.library.repositories.data.model.chat.ChatSendMessageRequest
import pl.valraren.library.repositories.data.model.chat.ChatSendMessageResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The chat with the service centre about one reservation.
 */
interface ChatApi {

    /**
     * With onlyNew only the messages not yet fetched are returned.
     */
    @GET("mytui/secured/reservation/{reservationNumber}/chat/messages")
    suspend fun getMessages(
        @Path("reservationNumber") reservationNumber: String,
        @Query("onlyNew") onlyNew: Boolean
    ): ChatMessagesResponse

    /**
     * On a non-2xx reply this suspend call throws, as Retrofit does for body return types.
     */
    @GET("mytui/secured/reservation/{reservationNumber}/chat/messages/count")
    suspend fun getMessagesCount(@Path("reservationNumber") reservationNumber: String): ChatMessageCountResponse

    /**
     * Same endpoint as getMessagesCount; the count arrives through an RxJava Single, which errors
     * on a non-2xx reply.
     */
    @GET("mytui/secured/reservation/{reservationNumber}/chat/messages/count")
    fun getMessagesCountRx(@Path("reservationNumber") reservationNumber: String): Single<ChatMessageCountResponse>

    /**
     * POST to the same path that getMessages reads with GET; the reply is parsed as
     * ChatSendMessageResponse.
     */
    @POST("mytui/secured/reservation/{reservationNumber}/chat/messages")
    suspend fun sendMessage(
        @Path("reservationNumber") reservationNumber: String,
        @Body request: ChatSendMessageRequest
    ): ChatSendMessageResponse
}
