/*
 * Filters each notification OneSignal passes to this extension: the companion listener decides, a
 * false verdict calls preventDefault and skips display, and a null listener lets the notification
 * show.
 */
package pl.valraren.library.notifications.internal.push

import androidx.annotation.Keep
import com.onesignal.notifications.IDisplayableMutableNotification
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension

@Keep
class OneSignalNotificationService : INotificationServiceExtension {
    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        if (!shouldShowNotification(event.notification)) {
            event.preventDefault()
            return
        }
        event.notification.display()
    }

    private fun shouldShowNotification(notification: IDisplayableMutableNotification) = listener?.invoke(notification) ?: true

    companion object {
        /**
         * Shared by every instance; PushNotificationsManager.init assigns it, so notifications
         * arriving before that call are shown.
         */
        internal var listener: ((IDisplayableMutableNotification) -> Boolean)? = null
            set(value) {
                field = value
            }
    }
}
