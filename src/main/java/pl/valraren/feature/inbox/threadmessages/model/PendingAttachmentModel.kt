/*
 * Pairs an attachment's file name and open input stream with the position of its message.
 */
package pl.valraren.feature.inbox.threadmessages.model

import java.io.InputStream

internal data class PendingAttachmentModel(
    val fileName: String,
    val inputStream: InputStream,
    val messagePosition: Int
)
