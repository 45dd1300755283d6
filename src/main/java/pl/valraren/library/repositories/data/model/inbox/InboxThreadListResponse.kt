/*
 * Gson fills these properties from the keys mailboxThreadList and message; the message may be
 * null.
 */
package pl.valraren.library.repositories.data.model.inbox

import com.google.gson.annotations.SerializedName

data class InboxThreadListResponse(@SerializedName("mailboxThreadList") val inboxThreadResponseList: List<InboxThreadResponse>,
                                   @SerializedName("message") val emptyListMessage: String?)
