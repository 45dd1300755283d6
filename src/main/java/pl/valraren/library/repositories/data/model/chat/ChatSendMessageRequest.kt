/*
 * Request body for sending a chat message; it carries only the text, which cannot be null.
 */
package pl.valraren.library.repositories.data.model.chat

data class ChatSendMessageRequest(
    val text: String
)
