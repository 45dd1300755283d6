package pl.valraren.feature.chat.model

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.chat.BR
import pl.valraren.feature.chat.R

/**
 * UI model of single message element on chat list
 *
 * @param id is the identifier of this item, must be unique for each item on the list
 * @param text is the text representation of this message
 * @param time is the text representation of this message sent time
 * @param timeLabelGravity is the gravity of this message sent time
 * @param backgroundColorResourceId is the background of this message
 * @param bottomRightCornerSize is the size of bottom right corner
 * @param bottomLeftCornerSize is the size of bottom left corner
 * @param marginStart used for message alignment
 * @param marginEnd used for message alignment
 * @param isLoadingVisible decides if this message is sending or not
 * @param isTimeVisible decides if this message time should be visible
 * @param isErrorVisible decides if sending this messaged has failed
 */
data class ChatMessageUiModel(
    val id: String,
    val text: String,
    val time: String,
    val timeLabelGravity: Int,
    @ColorInt val backgroundColorResourceId: Int,
    @DimenRes val bottomRightCornerSize: Int,
    @DimenRes val bottomLeftCornerSize: Int,
    @DimenRes val marginStart: Int?,
    @DimenRes val marginEnd: Int?,
    val isLoadingVisible: Boolean,
    val isTimeVisible: Boolean,
    val isErrorVisible: Boolean,
) : ChatUiModel {

    /**
     * Must be assigned before onErrorClick runs, otherwise reading it throws
     * UninitializedPropertyAccessException. It is declared outside the constructor, so it takes no
     * part in equals, hashCode, toString or copy, and a copied model starts without a listener.
     */
    lateinit var onErrorClickListener: (String) -> Unit

    /**
     * Passes only this message's id, so the listener has to find the failed message by id.
     */
    fun onErrorClick() {
        onErrorClickListener(id)
    }

    /**
     * Uses chat_message_view_item bound through chatMessageUiModel.
     */
    fun toRecyclerItem(): RecyclerItem<ChatUiModel> =
        RecyclerItem(
            id = id,
            data = this,
            layoutId = R.layout.chat_message_view_item,
            bindingVariableId = BR.chatMessageUiModel
        )
}
