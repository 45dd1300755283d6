/*
 * Turns domain chat messages into recycler rows for the chat screen, and builds new messages in
 * the sending state. mapChatMessageToRecyclerItems groups messages by formatted day and emits one
 * date row per group, followed by that group's message rows. Styling for each message row comes
 * from the status-based helpers. Every styling choice depends only on ChatMessage.Status: READ and
 * NEW fall on one side of each split, and the four send-related statuses on the other.
 */
package pl.valraren.feature.chat

import android.view.Gravity
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import kotlinx.datetime.Instant
import pl.valraren.core.datetime.Clock
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.core.platform.utils.RandomUUID
import pl.valraren.feature.chat.model.ChatDateUiModel
import pl.valraren.feature.chat.model.ChatMessageUiModel
import pl.valraren.feature.chat.model.ChatUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.chat.ChatMessage
import pl.valraren.library.repositories.domain.model.chat.ChatMessage.Status.CACHED_SENT
import pl.valraren.library.repositories.domain.model.chat.ChatMessage.Status.NEW
import pl.valraren.library.repositories.domain.model.chat.ChatMessage.Status.READ
import pl.valraren.library.repositories.domain.model.chat.ChatMessage.Status.SENDING
import pl.valraren.library.repositories.domain.model.chat.ChatMessage.Status.SENDING_ERROR
import pl.valraren.library.repositories.domain.model.chat.ChatMessage.Status.SENT

/**
 * The injected clock both stamps new messages and decides whether a date header is today, so
 * fixing it fixes both.
 */
class ChatMessagesMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
    private val clock: Clock,
    private val randomUUID: RandomUUID
) {
    /**
     * Each helper below is an exhaustive when over the status, so adding a status value stops
     * compilation until every helper handles it.
     */
    private fun getBackgroundColorResourceId(status: ChatMessage.Status) =
        when (status) {
            READ,
            NEW -> pl.valraren.library.design.R.color.grayscale_3
            SENT,
            CACHED_SENT,
            SENDING,
            SENDING_ERROR -> pl.valraren.library.design.R.color.sky_blue_1
        }

    /**
     * The bottom corners mirror each other: READ and NEW get a square bottom-left and a rounded
     * bottom-right corner, and the other statuses get the reverse.
     */
    private fun getCornerBottomLeftSize(status: ChatMessage.Status) =
        when (status) {
            READ,
            NEW -> R.dimen.chat_corner_non_rounded_size
            SENT,
            CACHED_SENT,
            SENDING,
            SENDING_ERROR -> R.dimen.chat_corner_rounded_size
        }

    private fun getCornerBottomRightSize(status: ChatMessage.Status) =
        when (status) {
            READ,
            NEW -> R.dimen.chat_corner_rounded_size
            SENT,
            CACHED_SENT,
            SENDING,
            SENDING_ERROR -> R.dimen.chat_corner_non_rounded_size
        }

    /**
     * The start and end margins mirror each other, so each bubble gets the horizontal margin on
     * exactly one side.
     */
    private fun getEndMargin(status: ChatMessage.Status) =
        when (status) {
            READ,
            NEW -> R.dimen.chat_horizontal_margin_size
            SENT,
            CACHED_SENT,
            SENDING,
            SENDING_ERROR -> R.dimen.chat_horizontal_margin_size_none
        }

    private fun getIsErrorVisible(status: ChatMessage.Status) =
        when (status) {
            READ,
            NEW,
            SENT,
            CACHED_SENT,
            SENDING -> false
            SENDING_ERROR -> true
        }

    private fun getIsLoadingVisible(status: ChatMessage.Status) =
        when (status) {
            READ,
            NEW,
            SENT,
            CACHED_SENT,
            SENDING_ERROR -> false
            SENDING -> true
        }

    /**
     * Together with the loading and error helpers, exactly one indicator is visible per status:
     * loading for SENDING, error for SENDING_ERROR, and the time for the other four.
     */
    private fun getIsTimeVisible(status: ChatMessage.Status) =
        when (status) {
            READ,
            NEW,
            SENT,
            CACHED_SENT -> true
            SENDING,
            SENDING_ERROR -> false
        }

    private fun getStartMargin(status: ChatMessage.Status) =
        when (status) {
            READ,
            NEW -> R.dimen.chat_horizontal_margin_size_none
            SENT,
            CACHED_SENT,
            SENDING,
            SENDING_ERROR -> R.dimen.chat_horizontal_margin_size
        }

    private fun getTimeLabelGravity(status: ChatMessage.Status) =
        when (status) {
            READ,
            NEW -> Gravity.START
            SENT,
            CACHED_SENT,
            SENDING,
            SENDING_ERROR -> Gravity.END
        }

    /**
     * Compares display strings rather than instants, using the same SimpleDayMonthYear format as
     * mapDate, so a header matches when it formats identically to the clock's current day.
     */
    private fun isTodayDate(date: String) =
        date == dateTimeFormatter.format(clock.now(), Format.SimpleDayMonthYear)

    /**
     * A null date becomes an empty string, so all undated messages share one group and one date
     * row.
     */
    private fun mapDate(date: Instant?): String =
        date?.let { dateTimeFormatter.format(it, Format.SimpleDayMonthYear) }.orEmpty()

    private fun mapTime(date: Instant?): String =
        date?.let { dateTimeFormatter.format(it, Format.HourMinutes) }.orEmpty()

    fun mapChatMessageToRecyclerItems(
        chatMessages: List<ChatMessage>,
        onErrorClickListener: (id: String) -> Unit
    ): List<RecyclerItem<ChatUiModel>> =
        mutableListOf<RecyclerItem<ChatUiModel>>().apply {
            // groupBy keeps keys in order of first appearance and keeps messages in input order
            // within each key, so a day whose messages are not contiguous is merged under its
            // first header. For example, dates A, B, A yield header A with two messages, then
            // header B with one.
            chatMessages.groupBy { mapDate(it.date) }.forEach { (date, messages) ->
                add(mapToChatDateUiModel(date).toRecyclerItem())
                val messageModels =
                    mapChatMessagesToChatMessageUiModel(messages, onErrorClickListener)
                addAll(messageModels.map { it.toRecyclerItem() })
            }
        }

    @VisibleForTesting
    fun mapChatMessagesToChatMessageUiModel(
        chatMessages: List<ChatMessage>,
        onErrorClickListener: (id: String) -> Unit
    ) = chatMessages.map {
        ChatMessageUiModel(
            id = it.id,
            text = it.text,
            time = mapTime(it.date),
            timeLabelGravity = getTimeLabelGravity(it.status),
            backgroundColorResourceId = getBackgroundColorResourceId(it.status),
            bottomRightCornerSize = getCornerBottomRightSize(it.status),
            bottomLeftCornerSize = getCornerBottomLeftSize(it.status),
            marginStart = getStartMargin(it.status),
            marginEnd = getEndMargin(it.status),
            isLoadingVisible = getIsLoadingVisible(it.status),
            isTimeVisible = getIsTimeVisible(it.status),
            isErrorVisible = getIsErrorVisible(it.status)
        ).apply {
            // The listener is assigned as a property after construction, and every model built in
            // one call receives the same listener.
            this.onErrorClickListener = onErrorClickListener
        }
    }

    /**
     * A supplied id is reused, otherwise a fresh UUID string is generated. The message is stamped
     * with the clock's current instant and starts as SENDING, so it maps to a row showing the
     * loading indicator without a time.
     */
    fun mapInputMessageToSendingChatMessage(
        inputMessage: String,
        author: String,
        id: String? = null
    ): ChatMessage =
        ChatMessage(
            id = id ?: randomUUID.getUUIDString(),
            date = clock.now(),
            author = author,
            text = inputMessage,
            status = SENDING
        )

    /**
     * The formatted date string serves as both id and text, and textResId is set only when that
     * date is today, otherwise null.
     */
    @VisibleForTesting
    fun mapToChatDateUiModel(dateString: String) =
        ChatDateUiModel(
            id = dateString,
            text = dateString,
            textResId =
                if (isTodayDate(dateString)) {
                    pl.valraren.core.localization.R.string.chat_text_messageToday
                } else {
                    null
                }
        )
}
