/*
 * One page of messages with paging totals; noMessagesText is null unless a value is given.
 */
package pl.valraren.library.repositories.domain.model.messages

data class UserMessages(
    val messages: List<Message>,
    val page: Int,
    val pageSize: Int,
    val totalResults: Int,
    val numberOfPages: Int,
    val noMessagesText: String? = null
)
