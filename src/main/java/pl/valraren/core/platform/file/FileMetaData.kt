package pl.valraren.core.platform.file

/**
 * What is known of a picked file: its name, MIME type and size in bytes.
 */
data class FileMetaData(
    val displayName: String,
    val fileMimeType: String,
    val size: Long,
)
