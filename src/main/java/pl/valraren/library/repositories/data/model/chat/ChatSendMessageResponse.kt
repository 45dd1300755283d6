/*
 * Answer to sending a chat message, carrying only a status; each constant's value string matches
 * its own name.
 */
package pl.valraren.library.repositories.data.model.chat

data class ChatSendMessageResponse(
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
