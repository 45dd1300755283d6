/*
 * Stores a ScheduledNotification in an Intent, wrapped in a Bundle under one shared key, and reads
 * it back, yielding null when the extra is missing.
 */
package pl.valraren.library.notifications.internal.local

import android.content.Intent
import android.os.Bundle

private const val SCHEDULED_NOTIFICATION_EXTRA = "SCHEDULED_NOTIFICATION_EXTRA"

fun Intent.getScheduledNotificationExtra(): ScheduledNotification? =
    getBundleExtra(SCHEDULED_NOTIFICATION_EXTRA)?.getParcelable(SCHEDULED_NOTIFICATION_EXTRA)

fun Intent.putScheduledNotificationExtra(notification: ScheduledNotification) {
    val bundle = Bundle().apply {
        putParcelable(SCHEDULED_NOTIFICATION_EXTRA, notification)
    }
    putExtra(SCHEDULED_NOTIFICATION_EXTRA, bundle)
}
