/*
 * Holds a message count with a status; count is nullable and defaults to null, so a response may
 * carry only a status.
 */
package pl.valraren.library.repositories.data.model.chat

data class ChatMessageCountResponse(
    val count: Int? = null,
    val status: Status
) {
    enum class Status(val value: String) {
        SUCCESS("SUCCESS"),
        MESSAGE_SIZE_INCORRECT("MESSAGE_SIZE_INCORRECT"),
        CHAT_NOT_ACTIVE("CHAT_NOT_ACTIVE"),
        MESSAGE_SENT("MESSAGE_SENT"),
        FAILED("FAILED"),
        RESERVATION_NOT_FOUND("RESERVATION_NOT_FOUND"),
        ERROR("ERROR")
    }
}
