/*
 * Fetches, counts and sends reservation chat messages through ChatApi, mapping each response to
 * domain types. Reads turn any status other than SUCCESS into an UnsuccessfulStatusException. The
 * count comes both as a suspend call and as an Rx Single, and both go through the same toCount
 * check.
 */
package pl.valraren.library.repositories.data.datasource.chat

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.ChatApi
import pl.valraren.library.repositories.data.exception.UnsuccessfulStatusException
import pl.valraren.library.repositories.data.mapper.chat.toDomain
import pl.valraren.library.repositories.data.model.chat.ChatMessageCountResponse
import pl.valraren.library.repositories.data.model.chat.ChatMessagesResponse
import pl.valraren.library.repositories.data.model.chat.ChatSendMessageRequest
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

@Singleton
class ChatRemoteDataSource @Inject constructor(
    private val chatApi: ChatApi
) {

    /**
     * Messages written by authorUser come back as SENT; a status other than SUCCESS fails the call.
     */
    suspend fun getChatMessages(
        reservationNumber: String,
        onlyNewMessages: Boolean,
        authorUser: String
    ): List<ChatMessage> {
        val response = chatApi.getMessages(reservationNumber, onlyNewMessages)
        if (response.status != ChatMessagesResponse.Status.SUCCESS) {
            // The exception carries the raw status value as its message.
            throw UnsuccessfulStatusException(response.status.value)
        }
        return response.messages.map { it.toDomain(authorUser) }
    }

    suspend fun getChatMessagesCount(reservationNumber: String): Int =
        chatApi.getMessagesCount(reservationNumber).toCount()

    fun legacyGetChatMessagesCount(reservationNumber: String): Single<Int> =
        chatApi.getMessagesCountRx(reservationNumber).map { it.toCount() }

    /**
     * Unlike the reads, this checks no status itself and returns the response status mapped to the
     * domain.
     */
    suspend fun sendMessage(chatMessage: ChatMessage, reservationNumber: String): ChatMessage.Status =
        chatApi.sendMessage(reservationNumber, ChatSendMessageRequest(chatMessage.text)).status.toDomain()

    /**
     * A SUCCESS with no count reads as 0: count null gives 0, and count 3 gives 3.
     */
    private fun ChatMessageCountResponse.toCount(): Int =
        if (status == ChatMessageCountResponse.Status.SUCCESS) count ?: 0
        else throw UnsuccessfulStatusException(status.value)
}
