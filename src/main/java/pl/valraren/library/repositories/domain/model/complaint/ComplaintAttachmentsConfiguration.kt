package pl.valraren.library.repositories.domain.model.complaint

/**
 * Value object representing attachment selection configuration.
 */
data class ComplaintAttachmentsConfiguration(
    val mimeTypes: List<String>?,
    val maxAttachmentCount: Int?,
    val maxAttachmentSize: Long?,
    val description: String,
)
