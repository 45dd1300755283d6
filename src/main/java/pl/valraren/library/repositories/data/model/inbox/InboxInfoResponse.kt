/*
 * Carries a single count of unread threads as a whole number.
 */
package pl.valraren.library.repositories.data.model.inbox

data class InboxInfoResponse(val numberOfUnreadThreads: Int)
