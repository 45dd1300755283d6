/*
 * Immutable summary of one inbox thread, including its read state and message type.
 */
package pl.valraren.library.repositories.domain.model.inbox

data class InboxThread(
    val id: String,
    val title: String,
    val body: String,
    val date: String,
    val isRead: Boolean,
    val messageType: MessageType
)
