/*
 * Names an attachment file and pairs it with a token string.
 */
package pl.valraren.library.repositories.domain.model.inbox

data class InboxMessageAttachment(
    val fileName: String,
    val token: String,
)
