package pl.valraren.library.repositories.data.datasource.chat

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.database.chat.dao.ChatMessagesDao
import pl.valraren.library.repositories.data.mapper.chat.toDomain
import pl.valraren.library.repositories.data.mapper.chat.toEntity
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

@Singleton
class ChatDbDataSource @Inject constructor(
    private val chatMessagesDao: ChatMessagesDao
) {

    /**
     * Maps each stored entity for the reservation to the domain model, keeping the DAO's order; no
     * rows give an empty list.
     */
    suspend fun getChatMessages(reservationNumber: String): List<ChatMessage> {
        chatMessagesDao.getChatMessageEntities(reservationNumber).map { chatMessageEntity ->
            chatMessageEntity.toDomain()
        }.let {
            return it
        }
    }

    /**
     * Each message is inserted by its own DAO call, tagged with the given reservation number, so
     * an empty list writes nothing.
     */
    fun saveChatMessages(reservationNumber: String, chatMessages: List<ChatMessage>) {
        chatMessages.forEach { chatMessage ->
            chatMessagesDao.insert(
                chatMessage.toEntity(reservationNumber)
            )
        }
    }
}
