package pl.valraren.library.repositories.domain.model.chat

import kotlinx.datetime.Instant

/**
 * date is null when the server sent no readable send time.
 */
data class ChatMessage(
    val id: String,
    val date: Instant?,
    val author: String,
    val text: String,
    val status: Status
) {
    enum class Status { READ, NEW, SENT, CACHED_SENT, SENDING, SENDING_ERROR }
}
