package pl.valraren.feature.chat

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.chat.model.ChatUiModel

/**
 * The chat screen: the messages grouped by day, the message input, the note shown instead of the
 * input when the chat can only be read, and the screen shown when the chat cannot be used.
 * [inputMessage] is written back by the input (two-way binding).
 */
data class ChatViewState(
    val chatRecyclerItems: List<RecyclerItem<ChatUiModel>> = emptyList(),
    val shouldScrollToBottom: Boolean = false,
    val isLoadingVisible: Boolean = true,
    val isErrorScreenVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @DrawableRes val errorScreenStateImageResId: Int = 0,
    val errorScreenStateSubheadingText: String? = null,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val isInputMessageVisible: Boolean = false,
    var inputMessage: String = "",
    val inputMessageMaxLength: Int = Int.MAX_VALUE,
    val isReplyUnavailableContainerVisible: Boolean = false,
    val replyUnavailableMessage: String? = null,
    @StringRes val replyUnavailableMessageResId: Int = 0,
    val replyUnavailableButton: String? = null,
    val replyUnavailableButtonVisibility: Boolean = false,
)
