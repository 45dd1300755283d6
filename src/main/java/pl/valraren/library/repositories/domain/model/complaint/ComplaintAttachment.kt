package pl.valraren.library.repositories.domain.model.complaint

import android.net.Uri

/**
 * Value object represents complaint document attachment.
 */
data class ComplaintAttachment(
    val id: String,
    val name: String,
    val size: Long,
    val mimeType: String,
    val contentUri: Uri,
)
