/*
 * Maps a MessageType to the string and drawable resources of its chip, one fixed pair per type,
 * keeping no state between calls.
 */
package pl.valraren.feature.inbox.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import javax.inject.Inject
import pl.valraren.feature.inbox.R
import pl.valraren.library.repositories.domain.model.inbox.MessageType

/**
 * The chip of a thread or a message: its label and icon follow the message type.
 */
class InboxCommonUiMapper @Inject constructor() {

    @StringRes
    fun mapToChipTextIdResource(messageType: MessageType): Int = when (messageType) {
        MessageType.DOCUMENTS -> R.string.inbox_thread_type_payments_docs
        MessageType.IMPORTANT_INFO -> R.string.inbox_thread_type_important_info
        MessageType.NOTIFICATIONS -> R.string.inbox_thread_type_notifications
        MessageType.OTHERS -> R.string.inbox_thread_type_other
    }

    @DrawableRes
    fun mapToChipDrawableIdResource(messageType: MessageType): Int = when (messageType) {
        MessageType.DOCUMENTS -> R.drawable.ic_document_old
        MessageType.IMPORTANT_INFO -> R.drawable.ic_important_info
        MessageType.NOTIFICATIONS -> R.drawable.ic_bell
        MessageType.OTHERS -> R.drawable.ic_other
    }
}
