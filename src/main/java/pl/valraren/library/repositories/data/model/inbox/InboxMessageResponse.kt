/*
 * Describes one inbox message: its text, sender, recipient, send time kept as a string, and
 * attachments; only the deeplink and message type may be null.
 */
package pl.valraren.library.repositories.data.model.inbox

data class InboxMessageResponse(
    val messageId: String,
    val title: String,
    val body: String,
    val deeplink: String?,
    val sendTime: String,
    val from: String,
    val to: String,
    val attachments: List<InboxMessageAttachmentResponse>,
    val messageType: MessageType?,
    val showRecipientData: Boolean,
    val showAsMainTitle: Boolean,
    val isMessageFromUser: Boolean
)
