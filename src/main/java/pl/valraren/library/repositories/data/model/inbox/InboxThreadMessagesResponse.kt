/*
 * Carries one inbox thread's messages, reply character limit and read flag; only isReplyAvailable
 * can change later.
 */
package pl.valraren.library.repositories.data.model.inbox

data class InboxThreadMessagesResponse(
    val threadId: String,
    val messageType: String = "",
    val messages: List<InboxMessageResponse>,
    val replyCharacterLimit: Int,
    val read: Boolean,
    var isReplyAvailable: Boolean
)
