/*
 * Turns domain inbox threads into thread row models. Read state picks grey or navy text and icon
 * tint, and the chip background variant. The message type picks chip text and icon through the
 * shared inbox mapper. The raw date string becomes day-month-year text. Every model gets the same
 * click callback, and mapToRecyclerViewItems adds the wrapping step for the list.
 */
package pl.valraren.feature.inbox.threads.model

import javax.inject.Inject
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.inbox.R
import pl.valraren.feature.inbox.model.InboxCommonUiMapper
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.date.parseToInstant
import pl.valraren.library.repositories.domain.model.inbox.InboxThread

class ThreadsMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
    private val commonUiMapper: InboxCommonUiMapper
) {

    /**
     * Read threads get the _read background resource, and unread ones get the base one.
     */
    private fun getChipBackgroundColorResId(inboxThread: InboxThread): Int =
        if (inboxThread.isRead) {
            R.color.thread_type_chip_background_read
        } else {
            R.color.thread_type_chip_background
        }

    /**
     * This returns the same ids as getTextColorResId for both states.
     */
    private fun getChipIconTintResId(inboxThread: InboxThread): Int =
        if (inboxThread.isRead) {
            pl.valraren.library.design.R.color.gray
        } else {
            pl.valraren.library.design.R.color.text_color_navy_blue
        }

    private fun getTextColorResId(inboxThread: InboxThread): Int =
        if (inboxThread.isRead) {
            pl.valraren.library.design.R.color.gray
        } else {
            pl.valraren.library.design.R.color.text_color_navy_blue
        }

    /**
     * An unparseable date makes parseToInstant give null, and the row then shows an empty string
     * rather than failing.
     */
    private fun mapDate(date: String): String =
        date.parseToInstant()
            ?.let { dateTimeFormatter.format(it, Format.SimpleDayMonthYear) }
            .orEmpty()

    /**
     * Title, body and chip text share one colour id, so a read thread shows all three grey and an
     * unread one navy. The unread icon shows only when isRead is false.
     */
    private fun toUiModel(
        inboxThread: InboxThread,
        threadClickListener: (threadId: String) -> Unit
    ): ThreadUiModel =
        ThreadUiModel(
            threadId = inboxThread.id,
            titleText = inboxThread.title,
            titleColorResId = getTextColorResId(inboxThread),
            bodyText = inboxThread.body,
            bodyColorResId = getTextColorResId(inboxThread),
            dateText = mapDate(inboxThread.date),
            chipTextResId = commonUiMapper.mapToChipTextIdResource(inboxThread.messageType),
            chipIconResId = commonUiMapper.mapToChipDrawableIdResource(inboxThread.messageType),
            chipTextColorResId = getTextColorResId(inboxThread),
            chipBackgroundColorResId = getChipBackgroundColorResId(inboxThread),
            chipIconTintResId = getChipIconTintResId(inboxThread),
            unreadIconVisibility = !inboxThread.isRead
        ).apply {
            // This is set after construction because the listener is a body property, not a
            // constructor parameter.
            onClickListener = threadClickListener
        }

    fun mapToRecyclerViewItems(
        threads: List<InboxThread>,
        threadClickListener: (threadId: String) -> Unit
    ): List<RecyclerItem<ThreadUiModel>> =
        mapToUiModels(
            threads = threads,
            threadClickListener = threadClickListener
        ).map { it.toRecyclerItem() }

    /**
     * Keeps input order, and an empty list yields an empty list.
     */
    fun mapToUiModels(
        threads: List<InboxThread>,
        threadClickListener: (threadId: String) -> Unit
    ): List<ThreadUiModel> =
        threads.map { thread -> toUiModel(thread, threadClickListener) }
}
