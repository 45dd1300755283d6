/*
 * Contract for app notifications: push setup through init and pushUserId, opening the system
 * notification settings, and scheduling, cancelling and querying local notifications per
 * ScheduledNotification.Type.
 */
package pl.valraren.library.notifications

import pl.valraren.library.notifications.internal.local.ScheduledNotification
import pl.valraren.library.notifications.internal.push.model.Notification

interface NotificationsManager {
    val pushUserId: String

    fun init(listener: (Notification, String?) -> Unit)

    fun openSettings() : Boolean

    fun getLastScheduledTime(type: ScheduledNotification.Type): Long

    fun scheduleNotification(notification: ScheduledNotification)

    fun cancelScheduledNotification(type: ScheduledNotification.Type)
}
