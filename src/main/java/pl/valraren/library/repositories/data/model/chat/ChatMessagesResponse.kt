/*
 * Pairs a status with a list of chat messages; messages defaults to an empty list, so a
 * status-only response holds no null.
 */
package pl.valraren.library.repositories.data.model.chat

data class ChatMessagesResponse(
    val status: Status,
    val messages: List<ChatMessageResponse> = emptyList()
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
