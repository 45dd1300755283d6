/*
 * Converts chat messages between the network response, the domain ChatMessage and the database
 * entity. A response becomes a domain message with a parsed date and a status worked out from its
 * author. A domain message becomes an entity tagged with a reservation number, and an entity maps
 * back with its status copied across. The reservation number exists only on the entity and is
 * dropped on the way back.
 */
package pl.valraren.library.repositories.data.mapper.chat

import pl.valraren.library.format.date.parseToInstant
import pl.valraren.library.repositories.data.database.chat.entities.ChatMessageEntity
import pl.valraren.library.repositories.data.model.chat.ChatMessageResponse
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

/**
 * authorUser is the author value that marks the caller's own messages. The response id is turned
 * into a string to match the String id that domain messages and entities share.
 */
fun ChatMessageResponse.toDomain(authorUser: String) = ChatMessage(
    id = id.toString(),
    date = dateIso.parseToInstant(),
    author = author,
    text = text,
    status = when {
        // The author check comes before the new flag. A message by authorUser is SENT even when
        // newMessage is true; any other message is NEW when flagged and READ otherwise.
        this.author == authorUser -> ChatMessage.Status.SENT
        this.newMessage -> ChatMessage.Status.NEW
        else -> ChatMessage.Status.READ
    },
)

fun ChatMessage.toEntity(reservationNumber: String) = ChatMessageEntity(
    id = id,
    reservationNumber = reservationNumber,
    date = date,
    author = author,
    text = text,
    status = when (status) {
        // Statuses map name for name. This includes CACHED_SENT, SENDING and SENDING_ERROR, which
        // the response mapper above never produces, so a pending or failed send keeps its state in
        // the database.
        ChatMessage.Status.READ -> ChatMessageEntity.Status.READ
        ChatMessage.Status.NEW -> ChatMessageEntity.Status.NEW
        ChatMessage.Status.SENT -> ChatMessageEntity.Status.SENT
        ChatMessage.Status.CACHED_SENT -> ChatMessageEntity.Status.CACHED_SENT
        ChatMessage.Status.SENDING -> ChatMessageEntity.Status.SENDING
        ChatMessage.Status.SENDING_ERROR -> ChatMessageEntity.Status.SENDING_ERROR
    },
)

/**
 * Reverse of toEntity. The entity's reservationNumber is not carried into the domain message.
 */
fun ChatMessageEntity.toDomain() = ChatMessage(
    id = id,
    date = date,
    author = author,
    text = text,
    status = when (status) {
        ChatMessageEntity.Status.READ -> ChatMessage.Status.READ
        ChatMessageEntity.Status.NEW -> ChatMessage.Status.NEW
        ChatMessageEntity.Status.SENT -> ChatMessage.Status.SENT
        ChatMessageEntity.Status.CACHED_SENT -> ChatMessage.Status.CACHED_SENT
        ChatMessageEntity.Status.SENDING -> ChatMessage.Status.SENDING
        ChatMessageEntity.Status.SENDING_ERROR -> ChatMessage.Status.SENDING_ERROR
    },
)
