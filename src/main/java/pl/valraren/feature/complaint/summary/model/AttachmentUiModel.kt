/*
 * Row model for one attachment, bound to item_attachment through attachmentUiModel. Tapping remove
 * passes the row id to a callback that the mapper assigns.
 */
package pl.valraren.feature.complaint.summary.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.complaint.BR
import pl.valraren.feature.complaint.R

data class AttachmentUiModel(
    val id: String,
    val label: String,
    @DrawableRes val leftIconResId: Int,
    @ColorRes val leftIconColorResId: Int
) {

    /**
     * Because it sits outside the constructor, equals, hashCode and copy ignore it, and a copy has
     * it unset.
     */
    lateinit var onRemoveClickListener: (id: String) -> Unit

    fun onRemoveClick() {
        onRemoveClickListener.invoke(id)
    }

    fun toRecyclerItem(): RecyclerItem<AttachmentUiModel> =
        RecyclerItem(
            id = id, data = this,
            layoutId = R.layout.item_attachment, bindingVariableId = BR.attachmentUiModel
        )
}
