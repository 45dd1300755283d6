/*
 * Identifies a tapped attachment by file name and id, together with its message's position.
 */
package pl.valraren.feature.inbox.threadmessages.model

data class AttachmentClickedModel(
    val fileName: String,
    val attachmentId: String,
    val messagePosition: Int
)
