/*
 * Throwable data class carrying the maximum attachment size that was exceeded.
 */
package pl.valraren.library.repositories.domain.error

data class AttachmentSizeExceeded(val maxSize: Long) : Throwable()
