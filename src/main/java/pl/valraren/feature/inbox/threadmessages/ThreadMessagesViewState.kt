package pl.valraren.feature.inbox.threadmessages

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.NestedRecyclerItem
import pl.valraren.feature.inbox.R
import pl.valraren.feature.inbox.threadmessages.list.model.AttachmentUiModel
import pl.valraren.feature.inbox.threadmessages.list.model.MessageUiModel

/**
 * The messages of one thread, with the reply part below them: the reply button first, then the
 * message input. [inputText] is written back by the input (two-way binding).
 */
data class ThreadMessagesViewState(
    val messages: List<NestedRecyclerItem<MessageUiModel, AttachmentUiModel>> = emptyList(),
    val isMessageInputVisible: Boolean = false,
    val isReplyContainerVisible: Boolean = false,
    val isReplyButtonVisible: Boolean = false,
    val isReplyButtonEnabled: Boolean = false,
    @ColorRes val replyButtonTextColorResId: Int = 0,
    @DrawableRes val replyButtonRightDrawableResId: Int = R.drawable.ic_reply_disabled,
    val replyCharactersLimit: Int = Int.MAX_VALUE,
    val isPlaceholderVisible: Boolean = false,
    @StringRes val placeholderMessageTextResId: Int = 0,
    var inputText: String = "",
)
