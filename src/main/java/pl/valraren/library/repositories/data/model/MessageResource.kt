/*
 * Holds one message's text, sent time, type, optional links and URL.
 */
package pl.valraren.library.repositories.data.model

data class MessageResource(
        val content: String,
        val links: List<LinkResource>?,
        val messageId: String,
        val sentTime: String,
        val status: Status,
        val title: String,
        val type: String,
        val url: String?
) {
    /**
     * Read state of a message; only these two values are defined.
     */
    enum class Status {
        READ,
        UNREAD
    }
}
