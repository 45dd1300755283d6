package pl.valraren.library.repositories.data.datasource.complaint.requestbody

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okio.BufferedSink
import okio.source
import okhttp3.RequestBody
import pl.valraren.core.platform.file.FileInputStreamResolver
import pl.valraren.library.repositories.domain.model.complaint.ComplaintAttachment

/**
 * Streams an attachment from its content uri while the request is written, so the file is never
 * held in memory; a uri that can no longer be opened fails the upload.
 */
class ComplaintAttachmentRequestBody(
    private val inputStreamResolver: FileInputStreamResolver,
    private val attachment: ComplaintAttachment
) : RequestBody() {

    override fun contentType(): MediaType? = attachment.mimeType.toMediaTypeOrNull()

    override fun contentLength(): Long = attachment.size

    override fun writeTo(sink: BufferedSink) {
        val inputStream = inputStreamResolver.getInputStream(attachment.contentUri)
            ?: throw IllegalStateException("Cannot open ${attachment.contentUri}")
        inputStream.source().use { sink.writeAll(it) }
    }
}
