/*
 * Holds one page of customer messages with paging counters and links; the lists and empty-state
 * text may be null.
 */
package pl.valraren.library.repositories.data.model

data class CustomerMessagesResource(
    val links: List<LinkResource>?,
    val messages: List<MessageResource>?,
    val noMessagesText: String?,
    val numberOfPages: Int,
    val page: Int,
    val pageSize: Int,
    val totalResults: Int
)
