/*
 * Reduces the result of a send-message call to a domain message status. SUCCESS and MESSAGE_SENT
 * become SENT.
 */
package pl.valraren.library.repositories.data.mapper.chat

import pl.valraren.library.repositories.data.model.chat.ChatSendMessageResponse
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

fun ChatSendMessageResponse.Status.toDomain() = when (this) {
    ChatSendMessageResponse.Status.SUCCESS,
    ChatSendMessageResponse.Status.MESSAGE_SENT,
    -> ChatMessage.Status.SENT

    // Each failure status becomes SENDING_ERROR, so after a send a message is either SENT or
    // SENDING_ERROR. Because the when is exhaustive, adding a response status breaks compilation
    // until it is mapped here.
    ChatSendMessageResponse.Status.ERROR,
    ChatSendMessageResponse.Status.FAILED,
    ChatSendMessageResponse.Status.RESERVATION_NOT_FOUND,
    ChatSendMessageResponse.Status.CHAT_NOT_ACTIVE,
    ChatSendMessageResponse.Status.MESSAGE_SIZE_INCORRECT,
    -> ChatMessage.Status.SENDING_ERROR
}
