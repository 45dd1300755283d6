/*
 * Manages locally scheduled notifications and, on Android O and later, the app's notification
 * groups and channels. Each ScheduledNotification.Type maps to a single alarm id, so scheduling a
 * type replaces its pending alarm and cancelling removes it. The alarm work itself goes to
 * NotificationScheduler. The time a notification of each type was last shown is kept in
 * Preferences under a per-type key. localNotificationShown writes that value and
 * getLastScheduledTime reads it back.
 */
package pl.valraren.library.notifications.internal.local

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.app.core.LocaleProvider
import pl.valraren.library.notifications.R
import pl.valraren.library.notifications.TuiNotificationChannel
import pl.valraren.library.notifications.TuiNotificationGroup
import pl.valraren.library.preferences.Preferences
import timber.log.Timber

class LocalNotificationsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localeProvider: LocaleProvider,
    private val notificationScheduler: NotificationScheduler,
    private val preferences: Preferences
) {

    fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels(context)
        }
    }

    /**
     * Reads the value stored by localNotificationShown, not the time of scheduling, and returns 0
     * when the key has never been written for that type.
     */
    fun getLastScheduledTime(type: ScheduledNotification.Type): Long = preferences.getLong(LAST_TIME_OCCURRED_KEY + type.name) ?: 0L

    fun scheduleNotification(notification: ScheduledNotification) {
        val scheduleId = notification.type.getSchedulerId()
        notificationScheduler.schedule(scheduleId, notification)
        Timber.d("Scheduling notification: $notification with scheduleId: $scheduleId")
    }

    fun cancelScheduledNotification(type: ScheduledNotification.Type) {
        notificationScheduler.cancel(type.getSchedulerId())
        Timber.d("Scheduled notification canceled: $type")
    }

    fun localNotificationShown(notification: ScheduledNotification) {
        // The key is LAST_TIME_OCCURRED_KEY followed by the type name, so each type keeps its own
        // timestamp.
        preferences.setLong(LAST_TIME_OCCURRED_KEY + notification.type.name, localeProvider.currentTimeInMillis)
        Timber.d("Scheduled notification shown: $notification")
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.let { mNotificationManager ->
            TuiNotificationGroup.values().forEach { tuiGroup ->
                mNotificationManager.createNotificationChannelGroup(tuiGroup.toNotificationGroup(context))
            }
            // Existing channels that this code no longer declares are deleted before the current
            // set is created.
            mNotificationManager.notificationChannels.forEach { notificationChannel ->
                if (notificationChannel.id.isChannelRemoved()) {
                    mNotificationManager.deleteNotificationChannel(notificationChannel.id)
                }
            }
            TuiNotificationChannel.values().forEach { tuiChannel ->
                mNotificationManager.createNotificationChannel(tuiChannel.toNotificationChannel(context))
            }
        }
    }

    // An app channel that is no longer declared in TuiNotificationChannel
    private fun String.isChannelRemoved(): Boolean =
        startsWith("NOTIFICATION_CHANNEL_") && !TuiNotificationChannel.values().any { tuiNotificationChannel ->
            tuiNotificationChannel.id == this
        }

    /**
     * Example: the type with ordinal 0 gets id 112000 and ordinal 2 gets 112002; reordering the
     * enum changes which alarm id a type uses.
     */
    private fun ScheduledNotification.Type.getSchedulerId() = SCHEDULER_BASE_ID + this.ordinal

    @RequiresApi(Build.VERSION_CODES.O)
    private fun TuiNotificationGroup.toNotificationGroup(
        context: Context
    ): NotificationChannelGroup =
        when (this@toNotificationGroup) {
            // The when is used as a value, so every TuiNotificationGroup constant needs a branch
            // here.
            TuiNotificationGroup.DEFAULT -> {
                android.app.NotificationChannelGroup(id, context.getString(R.string.notification_default_group_name))
            }
        }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun TuiNotificationChannel.toNotificationChannel(
        context: Context
    ): NotificationChannel =
        when (this@toNotificationChannel) {
            // Likewise every TuiNotificationChannel constant needs a branch; the channel is
            // created with default importance and placed in its constant's group.
            TuiNotificationChannel.OFFERS -> {
                NotificationChannel(
                    id,
                    context.getString(R.string.notification_channel_offers),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    group = this@toNotificationChannel.group.id
                }
            }
        }

    companion object {
        private const val LAST_TIME_OCCURRED_KEY = "LAST_TIME_OCCURRED_KEY"
        private const val SCHEDULER_BASE_ID = 112000
    }
}
