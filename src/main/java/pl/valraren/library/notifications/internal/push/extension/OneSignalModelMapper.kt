/*
 * Converts a OneSignal notification into the app's Notification model. Each missing field becomes
 * an empty string, timeInMillis records the time of mapping rather than the send time, and every
 * mapped notification starts unread.
 */
package pl.valraren.library.notifications.internal.push.extension

import com.onesignal.notifications.INotification
import pl.valraren.library.notifications.internal.push.model.Notification

internal fun INotification.toNotificationModel(): Notification {
    val uuid = this.notificationId ?: ""
    val title = this.title ?: ""
    val content = this.body ?: ""
    val pictureUrl = this.bigPicture ?: ""
    val deepLinkUrl = this.launchURL ?: ""
    val timeInMillis = System.currentTimeMillis()
    return Notification(
        uuid = uuid,
        title = title,
        content = content,
        timeInMillis = timeInMillis,
        read = false,
        deepLinkUrl = deepLinkUrl,
        pictureUrl = pictureUrl,
    )
}
