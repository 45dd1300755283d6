package pl.valraren.library.notifications.internal.local

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.library.notifications.TuiNotificationChannel
import pl.valraren.library.notifications.internal.NotificationUtils

/**
 * Shows a scheduled notification when its alarm goes off; tapping it opens the app.
 */
@AndroidEntryPoint
class ScheduledNotificationReceiver : Hilt_ScheduledNotificationReceiver() {

    @Inject
    lateinit var localNotificationsManager: LocalNotificationsManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val notification = intent.getScheduledNotificationExtra() ?: return
        NotificationUtils.showNotification(
            context = context,
            id = notification.type.ordinal,
            title = notification.title,
            content = notification.content,
            channelId = TuiNotificationChannel.OFFERS.id,
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName),
        )
        localNotificationsManager.localNotificationShown(notification)
    }
}
