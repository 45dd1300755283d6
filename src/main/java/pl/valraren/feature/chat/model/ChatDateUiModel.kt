package pl.valraren.feature.chat.model

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.chat.BR
import pl.valraren.feature.chat.R

/**
 * UI model of single date element on chat list
 *
 * @param id is the identifier of this item, must be unique for each item on the list
 * @param text is the text representation of date (presented on list)
 * @param textResId is the text resource used for localization
 */
data class ChatDateUiModel(
    val id: String,
    val text: String,
    @StringRes val textResId: Int?,
) : ChatUiModel {

    /**
     * Wraps this model for the shared list adapter; the item id comes from id, so ids must stay
     * unique across dates and messages, and the layout binds this object through the
     * chatDateUiModel variable.
     */
    fun toRecyclerItem(): RecyclerItem<ChatUiModel> =
        RecyclerItem(
            id = id,
            data = this,
            layoutId = R.layout.chat_date_view_item,
            bindingVariableId = BR.chatDateUiModel
        )
}
