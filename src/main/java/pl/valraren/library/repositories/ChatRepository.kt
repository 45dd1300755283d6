/*
 * Declares chat access where each member takes a reservation number; all but one suspend, and the
 * message count also comes as an RxJava Single.
 */
package pl.valraren.library.repositories

import io.reactivex.Single
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

interface ChatRepository {

    suspend fun getChatMessages(
        reservationNumber: String,
        onlyNewMessages: Boolean,
        authorUser: String
    ): List<ChatMessage>

    /**
     * Cached reads take only the reservation number, without the onlyNewMessages or authorUser
     * filters.
     */
    suspend fun getCachedUserChatMessages(reservationNumber: String): List<ChatMessage>

    suspend fun insertOrUpdateUserChatMessageInCache(reservationNumber: String, chatMessage: ChatMessage)

    suspend fun sendMessage(chatMessage: ChatMessage, reservationNumber: String): ChatMessage.Status

    suspend fun getChatMessagesCount(reservationNumber: String): Int

    fun legacyGetMessagesCount(reservationNumber: String): Single<Int>
}
