/*
 * Holds the display state of one attachment row and wraps it as a recycler item keyed by its token
 * and bound to view_message_attachment. A download click packs the file name, the token as
 * attachmentId and the parent message position into an AttachmentClickedModel and passes it to the
 * listener.
 */
package pl.valraren.feature.inbox.threadmessages.list.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.inbox.BR
import pl.valraren.feature.inbox.R
import pl.valraren.feature.inbox.threadmessages.model.AttachmentClickedModel

data class AttachmentUiModel(

    val messagePosition: Int,

    val fileName: String,

    val token: String,

    val isIconVisible: Boolean,

    val isLoadingVisible: Boolean

) {

    /**
     * This is declared in the class body, so equals, hashCode and copy ignore it. It must be set
     * before onDownloadAttachmentClick runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onDownloadAttachmentClickListener: (AttachmentClickedModel) -> Unit

    fun onDownloadAttachmentClick() = onDownloadAttachmentClickListener.invoke(
        AttachmentClickedModel(
            fileName = fileName,
            attachmentId = token,
            messagePosition = messagePosition
        )
    )

    fun toRecyclerItem(): RecyclerItem<AttachmentUiModel> = RecyclerItem(
        id = token,
        data = this,
        layoutId = R.layout.view_message_attachment,
        bindingVariableId = BR.attachmentUiModel
    )

}
