/*
 * Turns picked file metadata into complaint attachments, and attachments into recycler rows for
 * the summary screen. New attachments get a fresh id from the injected RandomUUID. Each row model
 * carries that id, the file name as its label, an icon chosen by MIME type and the remove
 * callback. The callback is set after construction because it is a lateinit property, not a
 * constructor parameter.
 */
package pl.valraren.feature.complaint.summary.mapper

import android.net.Uri
import javax.inject.Inject
import pl.valraren.core.platform.file.FileMetaData
import pl.valraren.core.platform.file.FileMimeType
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.core.platform.utils.RandomUUID
import pl.valraren.feature.complaint.summary.model.AttachmentUiModel
import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.complaint.ComplaintAttachment

class ComplaintSummaryAttachmentMapper @Inject constructor(
    private val randomUUID: RandomUUID
) {

    /**
     * A new id is made on every call, so mapping the same file twice gives two attachments with
     * different ids.
     */
    fun mapFileMetaDataToAttachment(fileMetaData: FileMetaData, contentUri: Uri): ComplaintAttachment =
        ComplaintAttachment(
            id = randomUUID.getUUIDString(),
            name = fileMetaData.displayName, mimeType = fileMetaData.fileMimeType,
            size = fileMetaData.size, contentUri = contentUri
        )

    fun mapToRecyclerViewItems(
        attachments: List<ComplaintAttachment>,
        onAttachmentRemoveClickedListener: (id: String) -> Unit
    ): List<RecyclerItem<AttachmentUiModel>> = mapToUiModels(attachments, onAttachmentRemoveClickedListener).map { item ->
        item.toRecyclerItem()
    }

    private fun mapToUiModels(
        attachments: List<ComplaintAttachment>,
        onAttachmentRemoveClickedListener: (id: String) -> Unit
    ): List<AttachmentUiModel> = attachments.map { item ->
        toUiModel(item, onAttachmentRemoveClickedListener)
    }

    private fun toUiModel(
        complaintAttachment: ComplaintAttachment,
        onAttachmentRemoveClickedListener: (id: String) -> Unit
    ): AttachmentUiModel =
        AttachmentUiModel(
            id = complaintAttachment.id,
            label = complaintAttachment.name,
            leftIconResId = getLeftIconResId(complaintAttachment.mimeType),
            leftIconColorResId = R.color.deep_blue_3
        ).apply {
            // This must run before any row is tapped, since onRemoveClick on an unset lateinit
            // throws UninitializedPropertyAccessException.
            onRemoveClickListener = onAttachmentRemoveClickedListener
        }

    /**
     * Matching is exact string equality, so only the four image values give ic_image. PDF, any
     * other type, or an image type written in other case all fall to ic_document.
     */
    private fun getLeftIconResId(fileMimeType: String): Int =
        when {
            fileMimeType == FileMimeType.APPLICATION_PDF.value -> R.drawable.ic_document
            fileMimeType == FileMimeType.IMAGE_JPG.value
                    || fileMimeType == FileMimeType.IMAGE_JPEG.value
                    || fileMimeType == FileMimeType.IMAGE_PNG.value
                    || fileMimeType == FileMimeType.IMAGE_BMP.value -> R.drawable.ic_image
            else -> R.drawable.ic_document
        }
}
