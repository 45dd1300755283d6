/*
 * Summary of one inbox thread; Gson fills isRead from the JSON key "read", and the date stays a
 * raw string.
 */
package pl.valraren.library.repositories.data.model.inbox

import com.google.gson.annotations.SerializedName

data class InboxThreadResponse(
    val threadId: String,
    val title: String,
    val body: String,
    val date: String,
    @SerializedName("read")
    val isRead: Boolean,
    val messageType: MessageType
)
