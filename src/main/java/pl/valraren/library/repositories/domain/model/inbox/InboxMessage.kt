/*
 * Carries one inbox message, linked to its thread by threadId, with a kotlinx-datetime timestamp,
 * optional deeplink, attachments and display flags.
 */
package pl.valraren.library.repositories.domain.model.inbox

import kotlinx.datetime.Instant

data class InboxMessage(
    val threadId: String,
    val messageId: String,
    val title: String,
    val body: String,
    val deeplink: String?,
    val date: Instant,
    val from: String,
    val to: String,
    val attachments: List<InboxMessageAttachment>,
    val showTitle: Boolean,
    val showMessageHeader: Boolean,
    val messageType: MessageType,
    val messageStatus: MessageStatus,
)
