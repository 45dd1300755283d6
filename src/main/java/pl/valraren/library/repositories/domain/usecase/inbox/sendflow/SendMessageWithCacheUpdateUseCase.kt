/*
 * Sends an inbox message and then emits a refreshed view of its thread, updating locally saved
 * messages along the way. Each send result is paired with the message it came from, so later
 * stages have both. A side-effect stage then saves or clears that message. After it runs, a load
 * is chosen by the same result: the full thread after a successful send, or the saved messages
 * after a failed one. Each load outcome is mapped to this class's Result.
 */
package pl.valraren.library.repositories.domain.usecase.inbox.sendflow

import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadMessages
import pl.valraren.library.repositories.domain.model.inbox.MessageStatus
import pl.valraren.library.repositories.domain.usecase.inbox.GetInboxThreadMessagesUseCase
import pl.valraren.library.repositories.domain.usecase.inbox.cache.ClearSavedInboxMessageUseCase
import pl.valraren.library.repositories.domain.usecase.inbox.cache.GetSavedInboxMessagesUseCase
import pl.valraren.library.repositories.domain.usecase.inbox.cache.SaveInboxMessageUseCase

class SendMessageWithCacheUpdateUseCase @Inject constructor(
    private val getInboxThreadMessagesUseCase: GetInboxThreadMessagesUseCase,
    private val getSavedInboxMessagesUseCase: GetSavedInboxMessagesUseCase,
    private val sendInboxMessageUseCase: SendInboxMessageUseCase,
    private val saveInboxMessageUseCase: SaveInboxMessageUseCase,
    private val clearSavedInboxMessageUseCase: ClearSavedInboxMessageUseCase
) : LegacyUseCase<InboxMessage, Observable<SendMessageWithCacheUpdateUseCase.Result>> {

    /**
     * AllLoaded follows a successful send, and CacheLoaded follows a failed one. Error only wraps
     * failures reported by the follow-up load; an error emitted by the send observable itself ends
     * the stream instead.
     */
    sealed class Result {
        data class AllLoaded(val updatedThreadMessages: InboxThreadMessages) : Result()
        data class Error(val throwable: Throwable) : Result()
        data class CacheLoaded(val updatedCachedMessages: List<InboxMessage>) : Result()
    }

    override fun run(input: InboxMessage): Observable<Result> {
        val inboxMessage = input

        return sendMessage(inboxMessage)
            .handleCache()
            .handleRefresh(inboxMessage.threadId)
    }

    private fun sendMessage(inboxMessage: InboxMessage): Observable<Pair<InboxMessage, SendInboxMessageUseCase.Result>> {
        // The pairing keeps the original message available, so the cache stage can save it or
        // clear it by messageId.
        return sendInboxMessageUseCase.run(inboxMessage).map { inboxMessage to it }
    }

    // Unsent messages are kept in the local cache; sent ones are removed from it
    private fun Observable<Pair<InboxMessage, SendInboxMessageUseCase.Result>>.handleCache() =
        doOnNext {
            val (inboxMessage, sendMessageResult) = it
            when (sendMessageResult) {
                // The saved copy carries NOT_SENT_BY_USER, while the message passed down the
                // stream keeps its original status.
                SendInboxMessageUseCase.Result.MessageNotSent -> saveInboxMessageUseCase.run(inboxMessage.copy(messageStatus = MessageStatus.NOT_SENT_BY_USER))
                SendInboxMessageUseCase.Result.MessageSent -> clearSavedInboxMessageUseCase.run(inboxMessage.messageId)
            }
        }

    private fun Observable<Pair<InboxMessage, SendInboxMessageUseCase.Result>>.handleRefresh(threadId: String): Observable<Result> {
        // With switchMap, if the send observable emits again, the load for the earlier result is
        // disposed. Only the newest result's load reaches subscribers.
        return switchMap { (_, sendMessageResult) ->
            when (sendMessageResult) {
                // threadId comes from the input message captured in run, not from the pair.
                SendInboxMessageUseCase.Result.MessageSent -> getInboxThreadMessagesUseCase.run(threadId).map {
                    when (it) {
                        is GetInboxThreadMessagesUseCase.Result.Loaded -> Result.AllLoaded(it.threadMessages)
                        is GetInboxThreadMessagesUseCase.Result.Error -> Result.Error(it.throwable)
                    }
                }
                SendInboxMessageUseCase.Result.MessageNotSent -> getSavedInboxMessagesUseCase.run(threadId).map {
                    when (it) {
                        is GetSavedInboxMessagesUseCase.Result.CachedLoaded -> Result.CacheLoaded(it.messages)
                        is GetSavedInboxMessagesUseCase.Result.Error -> Result.Error(it.throwable)
                    }
                }
            }
        }
    }
}
