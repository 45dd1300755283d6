/*
 * Filters incoming OneSignal push notifications before they are shown. remoteNotificationReceived
 * passes a notification through unchanged only when the companion listener does not reject it and
 * its target channel is not switched off. Otherwise cancelNotification completes the event with a
 * copy under a fixed id and then removes that id. The listener lives in the companion object, so
 * one value is shared by every handler instance.
 */
package pl.valraren.library.notifications.internal.push

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.onesignal.OSMutableNotification
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import pl.valraren.library.notifications.internal.push.model.OneSignalNotificationPayload

/**
 * Push notification handler deciding whether a received notification is displayed
 *
 */
internal class NotificationReceivedHandler : OneSignal.OSRemoteNotificationReceivedHandler {

    private fun cancelNotification(
        notificationReceivedEvent: OSNotificationReceivedEvent,
        notification: OSNotification
    ) {
        // A mutable copy is needed to change the id, and every filtered notification gets the same
        // id, so completing the event before calling removeNotification makes the removal hit
        // exactly the id just used.
        val notificationModel: OSMutableNotification = notification.mutableCopy()
        // Use a fixed notification id for filtered notifications
        notificationModel.setAndroidNotificationId(CANCEL_NOTIFICATION_ID)
        // Complete the event with the re-identified notification
        notificationReceivedEvent.complete(notificationModel)
        // Remove the notification with that id
        OneSignal.removeNotification(notificationModel.androidNotificationId)
    }

    /**
     * Returns false only on Android O and later when the channel named in the raw payload exists
     * with importance NONE; a missing payload, channel id, context or matching channel leaves
     * importance null, which counts as enabled.
     */
    private fun isNotificationChannelEnabled(context: Context?, notification: OSNotification): Boolean {
        val rawPayload = notification.rawPayload
        val notificationPayload = OneSignalNotificationPayload.fromStringJson(rawPayload)
        val notificationChannel = notificationPayload?.channel?.id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            val channel =
                manager?.notificationChannels?.firstOrNull { it.id == notificationChannel }
            val importance = channel?.importance
            return importance != NotificationManager.IMPORTANCE_NONE
        } else {
            // Below Android O the app-wide notification switch decides instead, and a null context
            // allows the notification.
            return context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: true
        }
    }

    private fun isAllowedByListener(notification: OSNotification): Boolean {
        // With no listener registered, every notification is allowed.
        return listener?.invoke(notification) ?: true
    }

    override fun remoteNotificationReceived(
        context: Context?,
        notificationReceivedEvent: OSNotificationReceivedEvent?
    ) {

        val notification = notificationReceivedEvent?.notification

        // The listener is checked first, and because && short-circuits, the payload is parsed only
        // for notifications the listener accepts.
        if (notification != null &&
            isAllowedByListener(notification) &&
            isNotificationChannelEnabled(context, notification)
        ) {
            // The notification is not being modified
            notificationReceivedEvent!!.complete(notification)
        } else {
            // When the event or its notification is null, neither branch calls complete on the
            // event.
            if (notification != null) {
                cancelNotification(notificationReceivedEvent!!, notification)
            }
        }
    }

    internal companion object {

        /**
         * Notification id used when notification is filtered
         *
         */
        private const val CANCEL_NOTIFICATION_ID = 1337

        /**
         * Listening for push notifications
         *
         */
        internal var listener: ((OSNotification) -> Boolean)? = null
    }
}
