/*
 * Combines three sources for a reservation's chat: the remote API, a database holding the
 * conversation, and a cache of messages the user wrote. Fetched messages are saved before the
 * database is read back. The user's cached messages are merged in by id, so a message that is
 * already stored is not shown twice. Sending, counting and cache writes each go straight to one
 * source.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.ChatRepository
import pl.valraren.library.repositories.data.datasource.chat.ChatDbDataSource
import pl.valraren.library.repositories.data.datasource.chat.ChatRemoteDataSource
import pl.valraren.library.repositories.data.datasource.chat.ChatUserMessagesCacheDataSource
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

internal class ChatRepositoryImpl @Inject constructor(
    private val chatRemoteDataSource: ChatRemoteDataSource,
    private val chatDbDataSource: ChatDbDataSource,
    private val chatUserMessagesCacheDataSource: ChatUserMessagesCacheDataSource
) : ChatRepository {

    /**
     * Fetched messages are stored first, so polling for only the new ones still returns the whole
     * conversation from the database.
     */
    override suspend fun getChatMessages(
        reservationNumber: String,
        onlyNewMessages: Boolean,
        authorUser: String
    ): List<ChatMessage> {
        // The network call comes first; if it throws, nothing is saved and the database is not
        // read.
        val messages = chatRemoteDataSource.getChatMessages(reservationNumber, onlyNewMessages, authorUser)
        // This save must run before the read below, or the freshly fetched messages would be
        // missing from the result.
        chatDbDataSource.saveChatMessages(reservationNumber, messages)
        // Returns the database's whole conversation, not only the messages just fetched.
        return chatDbDataSource.getChatMessages(reservationNumber)
    }

    /**
     * The stored conversation followed by the user's messages the server has not returned yet,
     * oldest first.
     */
    override suspend fun getCachedUserChatMessages(reservationNumber: String): List<ChatMessage> {
        val stored = chatDbDataSource.getChatMessages(reservationNumber)
        // The ids of stored messages, used to drop cached user messages the server has already
        // returned; a set makes each lookup cheap.
        val storedIds = stored.map { it.id }.toSet()
        // For example, stored ids 1 and 2 with cached user ids 2 and 3 give 1, 2 and 3, with
        // message 2 taken from the database.
        val pending = chatUserMessagesCacheDataSource.getUserMessages(reservationNumber)
            .filterNot { it.id in storedIds }
        // sortedBy is stable, so messages with equal dates keep stored messages ahead of pending
        // ones.
        return (stored + pending).sortedBy { it.date }
    }

    /**
     * Writes only to the user message cache; the database is not touched.
     */
    override suspend fun insertOrUpdateUserChatMessageInCache(reservationNumber: String, chatMessage: ChatMessage) =
        chatUserMessagesCacheDataSource.insertOrUpdate(reservationNumber, chatMessage)

    /**
     * Returns the status the remote data source reports; updating the cached copy is left to the
     * caller.
     */
    override suspend fun sendMessage(chatMessage: ChatMessage, reservationNumber: String): ChatMessage.Status =
        chatRemoteDataSource.sendMessage(chatMessage, reservationNumber)

    /**
     * The count is always fetched remotely and is never cached.
     */
    override suspend fun getChatMessagesCount(reservationNumber: String): Int =
        chatRemoteDataSource.getChatMessagesCount(reservationNumber)

    /**
     * An RxJava variant of the count, for callers that do not use coroutines.
     */
    override fun legacyGetMessagesCount(reservationNumber: String): Single<Int> =
        chatRemoteDataSource.legacyGetChatMessagesCount(reservationNumber)
}
