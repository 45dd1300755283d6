/*
 * Joins a status with an optional count and an optional message array.
 */
package pl.valraren.library.repositories.data.model.chat

data class ChatResultResource(
    val status: Status,
    val count: Int? = null,
    val messages: Array<ChatMessageResponse>? = null
) {
    /**
     * Unlike the other status enums here, this one has no ERROR but adds two not-available states.
     */
    enum class Status(val value: String) {
        SUCCESS("SUCCESS"),
        FAILED("FAILED"),
        MESSAGE_SIZE_INCORRECT("MESSAGE_SIZE_INCORRECT"),
        CHAT_NOT_ACTIVE("CHAT_NOT_ACTIVE"),
        MESSAGE_SENT("MESSAGE_SENT"),
        RESERVATION_NOT_FOUND("RESERVATION_NOT_FOUND"),
        MESSAGES_NOT_AVAILABLE("MESSAGES_NOT_AVAILABLE"),
        COUNTER_NOT_AVAILABLE("COUNTER_NOT_AVAILABLE");
    }
}
