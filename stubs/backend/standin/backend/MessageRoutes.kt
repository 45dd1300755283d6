/*
 * Part of the backend stand-in (see BackendStandIn.kt): the signed-in user's inbox (threads, messages,
 * attachments, replies, read marks) and the older MyTUI messages, from stubs/backend/data/inbox.json.
 */
package standin.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import kotlin.math.ceil

internal fun Routes.messageRoutes() {
    get(Api.REST, "mytui/secured/inbox/threads", secured = true) { call ->
        val threads = threadsOf(call.requireUser())
        Reply.json(obj(
            "mailboxThreadList" to threads.sortedByDescending { lastTime(it) }.map { thread ->
                val last = thread.objs("messages").maxBy { sentAt(it) }
                obj("threadId" to thread.str("threadId"), "title" to call.market.text(thread.get("title")), "body" to call.market.text(last.get("body")),
                    "date" to sentAt(last).instant(), "read" to (thread.bool("read") ?: false), "messageType" to thread.str("messageType"))
            },
            "message" to if (threads.isEmpty()) text(call.market, "inboxEmpty") else null,
        ))
    }
    get(Api.REST, "mytui/secured/inbox/info", secured = true) { call ->
        Reply.json(obj("numberOfUnreadThreads" to threadsOf(call.requireUser()).count { it.bool("read") != true }))
    }
    get(Api.REST, "mytui/secured/inbox/threads/{threadId}", secured = true) { call ->
        val user = call.requireUser()
        val thread = thread(call)
        Reply.json(obj(
            "threadId" to thread.str("threadId"),
            "messageType" to thread.str("messageType"),
            "read" to (thread.bool("read") ?: false),
            "isReplyAvailable" to (thread.bool("replyAvailable") ?: false),
            "replyCharacterLimit" to REPLY_LIMIT,
            "messages" to thread.objs("messages").sortedBy { sentAt(it) }.map { message ->
                val fromUser = message.bool("fromUser") == true
                obj(
                    "messageId" to message.str("messageId"),
                    "title" to call.market.text(message.get("title") ?: thread.get("title")),
                    "body" to call.market.text(message.get("body")),
                    "deeplink" to message.str("deeplink"),
                    "sendTime" to sentAt(message).instant(),
                    "from" to if (fromUser) displayName(user) else call.market.text(message.get("from")),
                    "to" to if (fromUser) call.market.text(message.get("to")) ?: "TUI" else displayName(user),
                    "attachments" to message.objs("attachments").map { obj("filename" to it.str("filename"), "token" to it.str("token")) },
                    "messageType" to thread.str("messageType"),
                    "showRecipientData" to fromUser,
                    "showAsMainTitle" to (message == thread.objs("messages").first()),
                    "isMessageFromUser" to fromUser,
                )
            },
        ))
    }
    post(Api.REST, "mytui/secured/inbox/threads/{threadId}/read", secured = true) { call ->
        thread(call).addProperty("read", true)
        Reply.empty(204)
    }
    post(Api.REST, "mytui/secured/inbox/threads/{threadId}/messages", secured = true) { call ->
        val thread = thread(call)
        val request = call.jsonObject
        val body = request.str("body").orEmpty()
        if (thread.bool("replyAvailable") != true) throw HttpError(409, "Replies are not possible in this thread")
        if (body.isBlank() || body.length > REPLY_LIMIT) throw HttpError(422, "The message must have 1 to $REPLY_LIMIT characters")
        synchronized(thread) {
            thread.add("messages", arr(thread.objs("messages") + obj(
                "messageId" to "M${data.nextId()}", "title" to request.str("title"), "body" to body,
                "sentAt" to nowLocal().toString(), "fromUser" to true,
            )))
            thread.addProperty("read", true)
        }
        Reply.empty()
    }
    get(Api.REST, "mytui/secured/inbox/attachments/{attachmentId}", secured = true) { call ->
        val token = call.path("attachmentId")
        val attachment = threadsOf(call.requireUser()).flatMap { it.objs("messages") }.flatMap { it.objs("attachments") }
            .firstOrNull { it.str("token") == token } ?: throw HttpError(404, "No attachment $token")
        Reply.bytes(Routes.pdf(listOf(attachment.need("filename"), call.market.text(attachment.get("text")).orEmpty())), "application/pdf", attachment.need("filename"))
    }

    // The older MyTUI messages: pages of ten from page 1 (the app's first page), newest first.
    get(Api.REST, "mytui/secured/messages", secured = true) { call ->
        val user = call.requireUser()
        val messages = legacyMessagesOf(user).sortedByDescending { sentAt(it) }
        val page = (call.queryParam("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        Reply.json(obj(
            "links" to emptyList<Any>(),
            "messages" to messages.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map {
                obj("content" to call.market.text(it.get("content")), "links" to emptyList<Any>(), "messageId" to it.str("messageId"),
                    "sentTime" to sentAt(it).format(MYTUI_DATE_TIME), "status" to if (it.str("messageId") in user.readMessages) "READ" else "UNREAD",
                    "title" to call.market.text(it.get("title")), "type" to it.str("type"), "url" to it.str("url"))
            },
            "noMessagesText" to text(call.market, "inboxEmpty"),
            "numberOfPages" to ceil(messages.size / PAGE_SIZE.toDouble()).toInt(),
            "page" to page,
            "pageSize" to PAGE_SIZE,
            "totalResults" to messages.size,
        ))
    }
    get(Api.REST, "mytui/secured/messages/unread/count", secured = true) { call ->
        val user = call.requireUser()
        Reply.json(legacyMessagesOf(user).count { it.str("messageId") !in user.readMessages }.toJson())
    }
    post(Api.REST, "mytui/secured/messages/{messageId}/read", secured = true) { call ->
        val user = call.requireUser()
        val id = call.path("messageId")
        if (legacyMessagesOf(user).none { it.str("messageId") == id }) throw HttpError(404, "No message $id")
        user.readMessages += id
        Reply.empty(204)
    }
}

private const val REPLY_LIMIT = 2000
private const val PAGE_SIZE = 10

private fun Routes.threadsOf(user: User): List<JsonObject> = data.inbox.objs("threads").filter { it.str("user").equals(user.email, ignoreCase = true) }

private fun Routes.legacyMessagesOf(user: User): List<JsonObject> = data.inbox.objs("messages").filter { it.str("user").equals(user.email, ignoreCase = true) }

private fun Routes.thread(call: Call): JsonObject =
    threadsOf(call.requireUser()).firstOrNull { it.str("threadId") == call.path("threadId") } ?: throw HttpError(404, "No thread ${call.path("threadId")}")

/** A message's time: "hoursAgo" of the data set, or when a reply was sent. */
private fun Routes.sentAt(message: JsonObject): LocalDateTime =
    message.str("sentAt")?.let(LocalDateTime::parse) ?: data.loadedAt.minusHours((message.int("hoursAgo") ?: 0).toLong())

private fun Routes.lastTime(thread: JsonObject): LocalDateTime = thread.objs("messages").maxOf { sentAt(it) }

private fun displayName(user: User) = listOfNotNull(user.profile.str("name"), user.profile.str("lastName")).joinToString(" ").ifBlank { user.email }
