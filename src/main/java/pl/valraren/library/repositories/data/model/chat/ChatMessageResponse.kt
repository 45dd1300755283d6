/*
 * One chat message: id, author, date string, new flag and text.
 */
package pl.valraren.library.repositories.data.model.chat

data class ChatMessageResponse(
    val id: Long,
    val author: String,
    val dateIso: String,
    val newMessage: Boolean,
    val text: String
)
