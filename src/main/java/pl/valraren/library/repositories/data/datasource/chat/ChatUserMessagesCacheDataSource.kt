package pl.valraren.library.repositories.data.datasource.chat

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

/**
 * Messages the user wrote in this session, per reservation, with their sending status; a message
 * saved again under the same id replaces the earlier copy.
 */
@Singleton
class ChatUserMessagesCacheDataSource @Inject constructor() {

    private val cache: Cache<String, Map<String, ChatMessage>> = InMemoryCache()

    fun getUserMessages(reservationNumber: String): List<ChatMessage> =
        if (reservationNumber in cache) cache[reservationNumber].values.toList() else emptyList()

    fun insertOrUpdate(reservationNumber: String, chatMessage: ChatMessage) {
        val messages = if (reservationNumber in cache) cache[reservationNumber] else emptyMap()
        cache[reservationNumber] = messages + (chatMessage.id to chatMessage)
    }
}
