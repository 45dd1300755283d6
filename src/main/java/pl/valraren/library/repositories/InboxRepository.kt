/*
 * Declares the message inbox. Threads, their messages and attachments come from RxJava streams.
 * Messages are also cached per thread: one can be cached, marked as not sent or removed from the
 * cache by id.
 */
package pl.valraren.library.repositories

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.InputStream
import pl.valraren.library.repositories.domain.model.inbox.InboxInfo
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadList
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadMessages

interface InboxRepository {

    fun sendMessage(threadId: String, title: String, body: String): Observable<Unit>

    fun getThreads(): Observable<InboxThreadList>

    fun getUnreadMessagesCountRx(): Single<Int>

    /**
     * The result is nullable, so callers must handle a missing InboxInfo.
     */
    suspend fun getInboxInfo(): InboxInfo?

    fun getThreadMessages(threadId: String): Observable<InboxThreadMessages>

    fun getCachedInboxMessages(threadId: String): Observable<List<InboxMessage>>

    fun markCachedSendingMessagesAsNotSent(threadId: String): Completable

    fun cacheInboxMessage(cachedInboxMessage: InboxMessage)

    /**
     * Takes a message id, not the thread id that getCachedInboxMessages uses.
     */
    fun clearCachedInboxMessage(messageId: String)

    fun markThreadAsRead(threadId: String): Completable

    fun getMessageAttachment(attachmentId: String): Observable<InputStream>
}
