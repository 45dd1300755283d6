/*
 * Serves inbox data by passing most calls to the remote data source, while also keeping an
 * in-memory map of messages that callers add and remove through the cache methods.
 * getThreadMessages takes each remote emission, appends the cached messages for the same thread,
 * then re-sorts everything by date. As a result, locally held messages appear among the server
 * ones.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.InputStream
import javax.inject.Inject
import pl.valraren.library.repositories.InboxRepository
import pl.valraren.library.repositories.data.datasource.inbox.InboxRemoteDataSource
import pl.valraren.library.repositories.domain.model.inbox.InboxInfo
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadList
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadMessages
import pl.valraren.library.repositories.domain.model.inbox.MessageStatus

class InboxRepositoryImpl @Inject constructor(
        private val inboxDataSource: InboxRemoteDataSource
) : InboxRepository {

    // Messages kept locally, keyed by message id
    private val cachedInboxMessages = HashMap<String, InboxMessage>()

    override fun sendMessage(threadId: String, title: String, body: String): Observable<Unit> {
        return inboxDataSource.sendMessage(threadId, title, body)
    }

    override fun getThreads(): Observable<InboxThreadList> {
        return inboxDataSource.getThreads()
    }

    @Deprecated(
        "Use getUnreadMessagesCount() method instead."
    )
    override fun getUnreadMessagesCountRx(): Single<Int> {
        // Emits numberOfUnreadThreads from the inbox info, so the value counts threads rather than
        // messages.
        return inboxDataSource.getUnreadMessagesCountRx().map { inboxInfo -> inboxInfo.numberOfUnreadThreads }
    }

    override suspend fun getInboxInfo(): InboxInfo? = inboxDataSource.getInboxInfo()

    override fun getThreadMessages(threadId: String): Observable<InboxThreadMessages> {
        // Merging comes before sorting so cached messages land in date order among remote ones;
        // for example, remote dates 1 and 3 plus a cached date 2 come out as 1, 2, 3.
        val remoteData = inboxDataSource.getThreadMessages(threadId)
        return remoteData
                .addCachedMessages(threadId)
                .sortMessages()
    }

    override fun getCachedInboxMessages(threadId: String): Observable<List<InboxMessage>> {
        // Observable.just takes the filtered list when this method is called, so cache changes
        // made afterwards are not seen by the returned Observable.
        return Observable.just(cachedInboxMessages.values.toMutableList().filter { it.threadId == threadId })
    }

    override fun markCachedSendingMessagesAsNotSent(threadId: String): Completable {
        // The filter copies matches into a list first, so the writes back into the map below do
        // not happen while iterating its values.
        val messages = cachedInboxMessages.values.filter { it.threadId == threadId }
        // Every cached message of the thread is marked, whatever its current status; the map
        // changes when this method runs, not on subscribe, and the Completable only signals
        // completion.
        messages.forEach { message ->
            cachedInboxMessages[message.messageId] = message.copy(messageStatus = MessageStatus.NOT_SENT_BY_USER)
        }
        return Completable.complete()
    }

    override fun cacheInboxMessage(cachedInboxMessage: InboxMessage) {
        // Caching a message whose id is already present replaces the earlier entry.
        cachedInboxMessages[cachedInboxMessage.messageId] = cachedInboxMessage
    }

    override fun clearCachedInboxMessage(messageId: String) {
        // Removing an id that is not cached leaves the map unchanged.
        cachedInboxMessages.remove(messageId)
    }

    override fun markThreadAsRead(threadId: String): Completable {
        return inboxDataSource.markThreadAsRead(threadId)
    }

    override fun getMessageAttachment(attachmentId: String): Observable<InputStream> {
        return inboxDataSource.getMessageAttachment(attachmentId)
    }

    private fun Observable<InboxThreadMessages>.addCachedMessages(threadId: String): Observable<InboxThreadMessages> {
        return map { inboxThreadMessages ->
            val localMessages = cachedInboxMessages
            val remoteMessages = inboxThreadMessages.messages.toMutableList()

            val localMessagesForThread = localMessages.values
                .filter { localMessage -> localMessage.threadId == threadId }
            remoteMessages.addAll(localMessagesForThread)

            inboxThreadMessages.copy(
                messages = remoteMessages
            )
        }
    }


    private fun Observable<InboxThreadMessages>.sortMessages(): Observable<InboxThreadMessages> {
        return map { inboxThreadMessages ->
            inboxThreadMessages.copy(
                messages = inboxThreadMessages.messages
                    .sortedBy { inboxMessage -> inboxMessage.date }
            )
        }
    }
}
