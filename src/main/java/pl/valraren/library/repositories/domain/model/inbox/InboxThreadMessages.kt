/*
 * Holds a thread's messages and reply character limit; the reply-availability and read flags are
 * var, so they can change after creation.
 */
package pl.valraren.library.repositories.domain.model.inbox

data class InboxThreadMessages(
    val messages: List<InboxMessage>,
    val replyCharactersLimit: Int,
    var isReplyAvailable: Boolean,
    var isRead: Boolean
)
