/*
 * Immutable record of one message, with its content, links, send time kept as a string, and a url
 * that may be null.
 */
package pl.valraren.library.repositories.domain.model.messages

import pl.valraren.library.repositories.domain.model.Link

data class Message(
    val content: String,
    val links: List<Link>,
    val messageId: String,
    val sentTime: String,
    val status: Status,
    val title: String,
    val type: String,
    val url: String?
) {
    enum class Status { READ, UNREAD }
}
