/*
 * Tests ChatMessagesMapper with a clock fixed at noon UTC on the later of the two message days, so
 * the date headers and the today label are deterministic. The first test maps messages into
 * recycler items and checks the headers, which side each message sits on, the time text and the
 * error tap callback. The second test checks the id and status given to a message about to be
 * sent.
 */
package pl.valraren.feature.chat

import android.app.Application
import android.view.Gravity
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.valraren.core.datetime.Clock
import pl.valraren.core.platform.utils.RandomUUID
import pl.valraren.feature.chat.model.ChatDateUiModel
import pl.valraren.feature.chat.model.ChatMessageUiModel
import pl.valraren.library.format.date.DateTimeFormatterImpl
import pl.valraren.library.repositories.domain.model.chat.ChatMessage
import pl.valraren.core.localization.R as LocalizationR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatMessagesMapperTest {

    /**
     * All timestamps and the clock zone are UTC, so day boundaries and formatted times match the
     * ISO strings directly.
     */
    private val now = Instant.parse("2024-03-06T12:00:00Z")

    private val clock = object : Clock {
        override fun now() = now
        override fun zone() = TimeZone.UTC
    }

    private val mapper = ChatMessagesMapper(DateTimeFormatterImpl(RuntimeEnvironment.getApplication(), clock), clock, RandomUUID())

    @Test
    fun `messages are grouped under one header a day, today's header says today, and own messages sit on the other side`() {
        val failedIds = mutableListOf<String>()
        val items = mapper.mapChatMessageToRecyclerItems(
            listOf(
                message("m1", "2024-03-05T09:00:00Z", ChatMessage.Status.READ),
                message("m2", "2024-03-05T09:30:00Z", ChatMessage.Status.SENT),
                message("m3", "2024-03-06T11:00:00Z", ChatMessage.Status.SENDING_ERROR),
            ),
            onErrorClickListener = { failedIds += it },
        ).map { it.data }

        // Each item is read as a header's text or a message's id. A header appears before the
        // first message of each calendar day, giving two headers for three messages.
        assertEquals(listOf("05.03.2024", "m1", "m2", "06.03.2024", "m3"), items.map { (it as? ChatDateUiModel)?.text ?: (it as ChatMessageUiModel).id })
        // An earlier day's header has no string resource and shows only its date text, while
        // today's header carries the today resource.
        assertNull((items[0] as ChatDateUiModel).textResId)
        assertEquals(LocalizationR.string.chat_text_messageToday, (items[3] as ChatDateUiModel).textResId)

        val (incoming, outgoing, failed) = listOf(items[1], items[2], items[4]).map { it as ChatMessageUiModel }
        // All three messages share the same author, so the expected sides differ only by status:
        // READ at START and SENT at END.
        assertEquals(Gravity.START, incoming.timeLabelGravity)
        assertEquals(Gravity.END, outgoing.timeLabelGravity)
        // 09:30Z formatted in the UTC zone gives this hour and minute text.
        assertEquals("09:30", outgoing.time)
        // A failed message shows the error mark instead of its time, and a tap on it names the message.
        assertEquals(listOf(true, false), listOf(failed.isErrorVisible, failed.isTimeVisible))
        // The callback is expected to receive the failed message's id.
        failed.onErrorClick()
        assertEquals(listOf("m3"), failedIds)
    }

    @Test
    fun `a message sent again keeps its id, while a new one gets a fresh id, and both are sending now`() {
        val retried = mapper.mapInputMessageToSendingChatMessage("Hello", "Jan", id = "m3")
        val fresh = mapper.mapInputMessageToSendingChatMessage("Hello", "Jan")

        // The retried message keeps the id passed in and takes the clock's now as its time.
        assertEquals(ChatMessage("m3", now, "Jan", "Hello", ChatMessage.Status.SENDING), retried)
        // 36 characters is the length of a standard hyphenated UUID string.
        assertEquals(36, fresh.id.length)
        assertEquals(ChatMessage.Status.SENDING, fresh.status)
    }

    private fun message(id: String, date: String, status: ChatMessage.Status) =
        ChatMessage(id, Instant.parse(date), "author", "text $id", status)
}
