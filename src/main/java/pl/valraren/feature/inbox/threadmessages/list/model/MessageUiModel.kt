/*
 * Holds the display state of one thread message, with text, visibility flags and colour and
 * drawable resource ids ready for data binding. The click methods pass the deeplink or the message
 * id to listeners the caller assigns after construction. Calling them before that throws
 * UninitializedPropertyAccessException. The model turns itself and its attachments into a nested
 * recycler item keyed by messageId.
 */
package pl.valraren.feature.inbox.threadmessages.list.model

import pl.valraren.core.platform.recyclerview.NestedRecyclerItem
import pl.valraren.feature.inbox.BR
import pl.valraren.feature.inbox.R

/**
 * The listeners are declared in the body, so equals, hashCode and copy ignore them, and each copy
 * needs them set again.
 */
data class MessageUiModel(
    val messageId: String,
    val position: Int,
    val title: String,
    val isTitleVisible: Boolean,
    val body: String,
    val date: String,
    val dateTextColorResourceId: Int,
    val backgroundColorResourceId: Int,
    val chipTextResourceId: Int,
    val chipDrawableResourceId: Int,
    val attachments: List<AttachmentUiModel>,
    val isAttachmentsContainerVisible: Boolean,
    val isActionButtonVisible: Boolean,
    val isMessageNotSentTextVisible: Boolean,
    val isMessageNotSentMaskVisible: Boolean,
    val deeplink: String,
    val fromEmail: String,
    val toEmail: String,
    val isHeaderViewVisible: Boolean,
    val isHeaderAvatarVisible: Boolean,
    val headerAvatarContent: String,
    val bodyHasSimpleFormat: Boolean,
    val isSendingLoaderVisible: Boolean = false
) {
    /**
     * Must be set before [onActionButtonClick] is called.
     */
    lateinit var onActionButtonClickListener: (String) -> Unit

    /**
     * Must be set before [onResendMessageClick] is called.
     */
    lateinit var onResendMessageClickListener: (String) -> Unit

    fun onActionButtonClick() {
        onActionButtonClickListener(deeplink)
    }

    fun onResendMessageClick() {
        onResendMessageClickListener(messageId)
    }

    fun toNestedRecyclerItem(): NestedRecyclerItem<MessageUiModel, AttachmentUiModel> {
        // Attachments keep their order, and an empty list yields no nested items.
        val nestedRecyclerItems = attachments.map { it.toRecyclerItem() }

        // The model itself is the bound data, so the layout can call its click methods through the
        // messageUiModel variable.
        return NestedRecyclerItem(
            id = messageId,
            data = this,
            nestedItems = nestedRecyclerItems,
            layoutId = R.layout.view_thread_message_item,
            bindingVariableId = BR.messageUiModel
        )
    }
}
