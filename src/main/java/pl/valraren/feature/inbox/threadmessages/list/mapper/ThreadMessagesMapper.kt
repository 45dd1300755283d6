/*
 * Turns domain inbox messages into UI models for a nested recycler list, and builds outgoing
 * messages for sending or resending. mapThreadMessagesModel passes the thread's messages to
 * mapInboxMessagesList. That method numbers each message by its list index and maps it through
 * mapInboxMessageToUiModel, which maps every attachment with the same index. The click callbacks
 * passed in are set on each built model after construction, so every row holds the listeners from
 * the call that produced it. Both send helpers return messages in SENDING status, which the mapper
 * shows with the sending loader and the user background.
 */
package pl.valraren.feature.inbox.threadmessages.list.mapper

import androidx.annotation.ColorRes
import javax.inject.Inject
import kotlinx.datetime.Instant
import pl.valraren.core.datetime.Clock
import pl.valraren.core.platform.html.HtmlValidator
import pl.valraren.core.platform.recyclerview.NestedRecyclerItem
import pl.valraren.core.platform.utils.RandomUUID
import pl.valraren.feature.inbox.R
import pl.valraren.feature.inbox.model.InboxCommonUiMapper
import pl.valraren.feature.inbox.threadmessages.list.model.AttachmentUiModel
import pl.valraren.feature.inbox.threadmessages.list.model.MessageUiModel
import pl.valraren.feature.inbox.threadmessages.model.AttachmentClickedModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.html.replaceNewLinesWithHtmlTags
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage
import pl.valraren.library.repositories.domain.model.inbox.InboxMessageAttachment
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadMessages
import pl.valraren.library.repositories.domain.model.inbox.MessageStatus
import pl.valraren.library.repositories.domain.model.inbox.MessageType

class ThreadMessagesMapper @Inject constructor(
    private val commonUiMapper: InboxCommonUiMapper,
    private val dateTimeFormatter: DateTimeFormatter,
    private val clock: Clock,
    private val randomUUID: RandomUUID
) {

    /**
     * Only SENT_BY_TUI gets the platform white background. Sent, failed and pending user messages
     * share the user bubble colour. The when has no else branch, so a new MessageStatus constant
     * will not compile until it is given a colour here.
     */
    @ColorRes
    private fun getBackgroundColorResourceId(status: MessageStatus): Int = when (status) {
        MessageStatus.SENT_BY_TUI -> android.R.color.white
        MessageStatus.SENT_BY_USER,
        MessageStatus.NOT_SENT_BY_USER,
        MessageStatus.SENDING -> R.color.thread_messages_user_message_background
    }

    /**
     * Uses the same split as the background: gray date text for SENT_BY_TUI and navy blue for the
     * three user-side statuses, with the same exhaustive when.
     */
    @ColorRes
    private fun getDateTextColorResourceId(status: MessageStatus): Int = when (status) {
        MessageStatus.SENT_BY_TUI -> pl.valraren.library.design.R.color.gray
        MessageStatus.SENT_BY_USER,
        MessageStatus.NOT_SENT_BY_USER,
        MessageStatus.SENDING -> pl.valraren.library.design.R.color.text_color_navy_blue
    }

    /**
     * Every message date goes through this one fixed format, so all rows in a thread show their
     * dates the same way.
     */
    private fun mapDate(date: Instant): String = dateTimeFormatter.format(date, Format.WeekDayCommaDayMonthYearCommaTime)

    /**
     * messagePosition is the index of the parent message, not of the attachment, so a click can be
     * traced back to its message row. New rows start with the icon shown and the loader hidden.
     */
    private fun InboxMessageAttachment.toUiModel(
        messagePosition: Int,
        onDownloadAttachmentClickListener: (AttachmentClickedModel) -> Unit
    ): AttachmentUiModel = AttachmentUiModel(
        messagePosition = messagePosition,
        fileName = fileName,
        token = token,
        isIconVisible = true,
        isLoadingVisible = false
    ).apply {
        this.onDownloadAttachmentClickListener = onDownloadAttachmentClickListener
    }

    /**
     * The not-sent text (which resends on click) and mask are shown only for NOT_SENT_BY_USER. The
     * action button depends on the deeplink alone: a null or empty deeplink hides it, and the
     * deeplink falls back to an empty string.
     */
    @Suppress("LongParameterList")
    fun mapInboxMessageToUiModel(
        inboxMessage: InboxMessage,
        position: Int,
        onActionButtonClickListener: (String) -> Unit,
        onResendMessageClickListener: (String) -> Unit,
        onDownloadAttachmentClickListener: (AttachmentClickedModel) -> Unit
    ): MessageUiModel = MessageUiModel(
        messageId = inboxMessage.messageId,
        position = position,
        title = inboxMessage.title,
        isTitleVisible = inboxMessage.showTitle && inboxMessage.title.isNotBlank(),
        body = inboxMessage.body,
        bodyHasSimpleFormat = !HtmlValidator.isHtmlAcceptContract(inboxMessage.body),
        date = mapDate(inboxMessage.date),
        dateTextColorResourceId = getDateTextColorResourceId(inboxMessage.messageStatus),
        backgroundColorResourceId = getBackgroundColorResourceId(inboxMessage.messageStatus),
        chipTextResourceId = commonUiMapper.mapToChipTextIdResource(inboxMessage.messageType),
        chipDrawableResourceId = commonUiMapper.mapToChipDrawableIdResource(inboxMessage.messageType),
        isAttachmentsContainerVisible = inboxMessage.attachments.isNotEmpty(),
        attachments = inboxMessage.attachments.map { it.toUiModel(messagePosition = position, onDownloadAttachmentClickListener) },
        isMessageNotSentMaskVisible = inboxMessage.messageStatus == MessageStatus.NOT_SENT_BY_USER,
        isMessageNotSentTextVisible = inboxMessage.messageStatus == MessageStatus.NOT_SENT_BY_USER,
        deeplink = inboxMessage.deeplink.orEmpty(),
        isActionButtonVisible = !inboxMessage.deeplink.isNullOrEmpty(),
        fromEmail = inboxMessage.from,
        toEmail = inboxMessage.to,
        isHeaderViewVisible = inboxMessage.showMessageHeader,
        isHeaderAvatarVisible = inboxMessage.messageStatus == MessageStatus.SENT_BY_TUI || inboxMessage.from.isNotEmpty(),
        headerAvatarContent = if (inboxMessage.messageStatus == MessageStatus.SENT_BY_TUI) {
            ""
        } else {
            // Messages not sent by TUI show their sender in the header avatar. If that sender is
            // empty, the avatar is hidden, because isHeaderAvatarVisible also needs a non-empty
            // from.
            inboxMessage.from
        },
        isSendingLoaderVisible = inboxMessage.messageStatus == MessageStatus.SENDING
    ).apply {
        // The callbacks are assigned through apply, so the returned model already carries them and
        // callers need no further setup before binding.
        this.onActionButtonClickListener = onActionButtonClickListener
        this.onResendMessageClickListener = onResendMessageClickListener
    }

    /**
     * Positions come from mapIndexed, so they are zero-based and follow list order. For example,
     * three messages get positions 0, 1 and 2, and every attachment of the third message carries
     * messagePosition 2. An empty list gives an empty result.
     */
    fun mapInboxMessagesList(
        messages: List<InboxMessage>,
        onActionButtonClickListener: (String) -> Unit,
        onDownloadAttachmentClickListener: (AttachmentClickedModel) -> Unit,
        onResendMessageClickListener: (String) -> Unit
    ): List<NestedRecyclerItem<MessageUiModel, AttachmentUiModel>> =
        messages.mapIndexed { position, inboxMessage ->
            mapInboxMessageToUiModel(
                inboxMessage = inboxMessage,
                position = position,
                onActionButtonClickListener = onActionButtonClickListener,
                onResendMessageClickListener = onResendMessageClickListener,
                onDownloadAttachmentClickListener = onDownloadAttachmentClickListener
            ).toNestedRecyclerItem()
        }

    /**
     * Reads only threadMessages.messages and maps it with the same callbacks, so thread rows and
     * plain message lists are built the same way.
     */
    fun mapThreadMessagesModel(
        threadMessages: InboxThreadMessages,
        onActionButtonClickListener: (String) -> Unit,
        onDownloadAttachmentClickListener: (AttachmentClickedModel) -> Unit,
        onResendMessageClickListener: (String) -> Unit
    ): List<NestedRecyclerItem<MessageUiModel, AttachmentUiModel>> = mapInboxMessagesList(
        messages = threadMessages.messages,
        onActionButtonClickListener = onActionButtonClickListener,
        onDownloadAttachmentClickListener = onDownloadAttachmentClickListener,
        onResendMessageClickListener = onResendMessageClickListener
    )

    /**
     * Only the status changes. The id, body, date and addresses stay the same, so remapping the
     * copy swaps the not-sent mask and text for the sending loader on the same row.
     */
    fun prepareInboxMessageToResend(message: InboxMessage): InboxMessage = message.copy(messageStatus = MessageStatus.SENDING)

    /**
     * Each call gets a fresh id from randomUUID and the current time from clock. Newlines in the
     * text become HTML tags. Because title, deeplink and attachments are empty, mapping this
     * message hides the title, the action button and the attachments container, while
     * showMessageHeader set to true keeps the header. The header avatar then shows replySender
     * only if it is non-empty.
     */
    fun prepareInboxMessageToSend(
        threadId: String,
        messageText: String,
        replySender: String,
        replyAddressee: String,
        messageType: MessageType
    ): InboxMessage = InboxMessage(
        threadId = threadId,
        messageId = randomUUID.getUUIDString(),
        title = "",
        body = messageText.replaceNewLinesWithHtmlTags(),
        deeplink = null,
        date = clock.now(),
        from = replySender,
        to = replyAddressee,
        attachments = emptyList(),
        showTitle = false,
        showMessageHeader = true,
        messageType = messageType,
        messageStatus = MessageStatus.SENDING
    )
}
