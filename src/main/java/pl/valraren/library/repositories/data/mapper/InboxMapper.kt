/*
 * Maps inbox network responses into domain inbox models: thread lists, single threads, the
 * messages of one thread, attachments and the unread count, plus exposing a raw response body as a
 * byte stream. The thread-list and thread-messages mappers fan out through the per-thread and
 * per-message mappers. Each message gets the thread id handed down from its parent response. Send
 * times are parsed into instants, and an unparseable time aborts the whole mapping with an
 * exception. Both message-type mappings translate the same four network types into domain
 * categories.
 */
package pl.valraren.library.repositories.data.mapper

import java.io.InputStream

import kotlinx.datetime.Instant

import okhttp3.ResponseBody

import pl.valraren.library.format.date.parseToInstant
import pl.valraren.library.repositories.data.model.inbox.InboxInfoResponse
import pl.valraren.library.repositories.data.model.inbox.InboxMessageAttachmentResponse
import pl.valraren.library.repositories.data.model.inbox.InboxMessageResponse
import pl.valraren.library.repositories.data.model.inbox.InboxThreadListResponse
import pl.valraren.library.repositories.data.model.inbox.InboxThreadMessagesResponse
import pl.valraren.library.repositories.data.model.inbox.InboxThreadResponse
import pl.valraren.library.repositories.data.model.inbox.MessageType
import pl.valraren.library.repositories.domain.model.inbox.InboxInfo
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage
import pl.valraren.library.repositories.domain.model.inbox.InboxMessageAttachment
import pl.valraren.library.repositories.domain.model.inbox.InboxThread
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadList
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadMessages
import pl.valraren.library.repositories.domain.model.inbox.MessageStatus
import pl.valraren.library.repositories.domain.model.inbox.MessageType as DomainMessageType

/**
 * When parseToInstant yields null, this throws IllegalStateException instead of using a default.
 * One bad send time therefore makes the whole thread-messages mapping fail.
 */
private fun String.sendTimeToInstant(): Instant =
    parseToInstant() ?: throw IllegalStateException("Incorrect date format.")

/**
 * A missing empty-list message becomes an empty string, and threads keep the order of the response
 * list.
 */
fun InboxThreadListResponse.toDomain() =
    InboxThreadList(
        threads = inboxThreadResponseList.map { it.toDomain() },
        emptyListMessage = emptyListMessage.orEmpty()
    )

private fun InboxThreadResponse.toDomain(): InboxThread {
    return InboxThread(
        id = threadId,
        title = title,
        body = body,
        date = date,
        isRead = isRead,
        messageType = when (messageType) {
            // This when has no else branch, so every network type needs its own branch here. The
            // message mapper below falls back to OTHERS instead.
            MessageType.BO -> {
                DomainMessageType.DOCUMENTS
            }
            MessageType.INFO -> {
                DomainMessageType.IMPORTANT_INFO
            }
            MessageType.NOTIFICATION -> {
                DomainMessageType.NOTIFICATIONS
            }
            MessageType.OTHER -> {
                DomainMessageType.OTHERS
            }
        }
    )
}

/**
 * The response's threadId is passed to every message, because message responses are mapped with it
 * as a parameter. replyCharacterLimit, isReplyAvailable and read are passed by position, so their
 * order must match the InboxThreadMessages constructor parameters that follow messages.
 */
fun InboxThreadMessagesResponse.toDomain(): InboxThreadMessages {
    return InboxThreadMessages(
        messages = messages.map { it.toDomain(threadId) },
        replyCharacterLimit, isReplyAvailable, read
    )
}

/**
 * threadId comes from the caller, not from the message response. The send time goes through
 * sendTimeToInstant and can throw. isMessageFromUser chooses between the two MessageStatus values.
 */
fun InboxMessageResponse.toDomain(threadId: String): InboxMessage {
    return InboxMessage(
        threadId = threadId,
        messageId = messageId,
        title = title,
        body = body,
        deeplink = deeplink,
        date = sendTime.sendTimeToInstant(),
        from = from,
        to = to,
        attachments = attachments.map { it.toDomain() },
        showTitle = showAsMainTitle,
        showMessageHeader = showRecipientData,
        messageType = when (messageType) {
            MessageType.INFO -> {
                DomainMessageType.IMPORTANT_INFO
            }
            MessageType.BO -> {
                DomainMessageType.DOCUMENTS
            }
            MessageType.NOTIFICATION -> {
                DomainMessageType.NOTIFICATIONS
            }
            MessageType.OTHER -> {
                DomainMessageType.OTHERS
            }
            else -> {
                // Any value not matched by the branches above also lands in OTHERS.
                DomainMessageType.OTHERS
            }
        },
        messageStatus = if (isMessageFromUser) MessageStatus.SENT_BY_USER else MessageStatus.SENT_BY_TUI
    )
}

/**
 * The response field filename is renamed to fileName, and the token is carried over unchanged.
 */
fun InboxMessageAttachmentResponse.toDomain(): InboxMessageAttachment {
    return InboxMessageAttachment(fileName = filename, token = token)
}

fun InboxInfoResponse.toDomain(): InboxInfo {
    return InboxInfo(
        numberOfUnreadThreads = numberOfUnreadThreads
    )
}

/**
 * The body is not buffered here. The caller reads the returned stream and must close it when done.
 */
fun ResponseBody.toDomain(): InputStream {
    return this.byteStream()
}
