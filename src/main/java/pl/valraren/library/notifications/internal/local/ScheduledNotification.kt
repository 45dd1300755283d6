package pl.valraren.library.notifications.internal.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A notification the app shows itself at [time] (epoch milliseconds); one of each [type] can be
 * waiting at a time.
 */
@Parcelize
data class ScheduledNotification(
    val type: Type,
    val time: Long,
    val title: String,
    val content: String,
) : Parcelable {

    enum class Type {
        CHECKOUT_REMINDER,
        OFFICE_NEARBY,
    }
}
