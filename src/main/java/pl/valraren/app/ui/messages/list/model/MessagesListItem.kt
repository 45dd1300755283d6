package pl.valraren.app.ui.messages.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One message of the inbox list; Parcelable so the details screen gets the whole message.
 */
@Parcelize
data class MessagesListItem(
    val id: String,
    val title: String,
    val content: String,
    val date: String,
    val unread: Boolean,
    val url: String?
) : Parcelable
