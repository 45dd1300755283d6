/*
 * Summarises the inbox as a single count of unread threads.
 */
package pl.valraren.library.repositories.domain.model.inbox

data class InboxInfo(
    val numberOfUnreadThreads: Int,
)
