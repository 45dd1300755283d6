package pl.valraren.core.platform.file

/**
 * MIME types of the files the app takes as attachments.
 */
enum class FileMimeType(val value: String) {
    APPLICATION_PDF("application/pdf"),
    IMAGE_JPG("image/jpg"),
    IMAGE_JPEG("image/jpeg"),
    IMAGE_PNG("image/png"),
    IMAGE_BMP("image/bmp"),
}
