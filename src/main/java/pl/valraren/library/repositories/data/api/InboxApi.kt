/*
 * RxJava and coroutine calls for the signed-in user's inbox: listing threads, reading one thread's
 * messages, marking a thread read, sending a reply, downloading an attachment and reading inbox
 * info. The Rx calls send nothing until subscribed, and each subscription sends its own request.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import pl.valraren.library.repositories.data.model.inbox.InboxInfoResponse
import pl.valraren.library.repositories.data.model.inbox.InboxThreadListResponse
import pl.valraren.library.repositories.data.model.inbox.InboxThreadMessagesResponse
import pl.valraren.library.repositories.data.model.inbox.SendMessageRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface InboxApi {

    @GET("mytui/secured/inbox/threads")
    fun getInboxThreads(): Observable<InboxThreadListResponse>

    @POST("mytui/secured/inbox/threads/{threadId}/read")
    fun markThreadAsRead(@Path("threadId") threadId: String): Completable

    /**
     * Same endpoint and response type as getInboxInfo, as an RxJava Single instead of a suspend
     * call.
     */
    @GET("mytui/secured/inbox/info")
    fun getUnreadMessagesCountRx(): Single<InboxInfoResponse>

    @GET("mytui/secured/inbox/info")
    suspend fun getInboxInfo(): InboxInfoResponse

    @GET("mytui/secured/inbox/threads/{threadId}")
    fun getInboxThreadMessages(@Path("threadId") threadId: String): Observable<InboxThreadMessagesResponse>

    @Streaming
    @GET("mytui/secured/inbox/attachments/{attachmentId}")
    fun getInboxMessageAttachment(@Path("attachmentId") attachmentId: String): Observable<ResponseBody>

    @POST("mytui/secured/inbox/threads/{threadId}/messages")
    fun sendInboxMessage(
        @Path("threadId") threadId: String,
        @Body request: SendMessageRequest
    ): Observable<Unit>
}
