/*
 * Pairs an attachment's file name with a token; both are required strings.
 */
package pl.valraren.library.repositories.data.model.inbox

data class InboxMessageAttachmentResponse(val filename: String, val token: String)
