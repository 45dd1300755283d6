package pl.valraren.library.repositories.data.datasource.inbox

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.InputStream

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.InboxApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.inbox.SendMessageRequest
import pl.valraren.library.repositories.domain.model.inbox.InboxInfo
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadList
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadMessages

@Singleton
class InboxRemoteDataSource @Inject constructor(
    private val inboxApi: InboxApi
) {

    fun getThreads(): Observable<InboxThreadList> =
        inboxApi.getInboxThreads().map { it.toDomain() }

    fun markThreadAsRead(threadId: String): Completable =
        inboxApi.markThreadAsRead(threadId)

    /**
     * This and getInboxInfo both give InboxInfo, but from different API calls: this one as a
     * Single, the other by suspending.
     */
    fun getUnreadMessagesCountRx(): Single<InboxInfo> =
        inboxApi.getUnreadMessagesCountRx().map { it.toDomain() }

    fun getThreadMessages(threadId: String): Observable<InboxThreadMessages> =
        inboxApi.getInboxThreadMessages(threadId).map { it.toDomain() }

    fun getMessageAttachment(attachmentId: String): Observable<InputStream> =
        inboxApi.getInboxMessageAttachment(attachmentId).map { it.toDomain() }

    /**
     * The thread id is sent on its own, and the title and body go together in a
     * SendMessageRequest.
     */
    fun sendMessage(threadId: String, title: String, body: String): Observable<Unit> =
        inboxApi.sendInboxMessage(
            threadId,
            SendMessageRequest(title, body)
        )

    suspend fun getInboxInfo(): InboxInfo =
        inboxApi.getInboxInfo().toDomain()
}
