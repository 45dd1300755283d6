/*
 * Turns a ScheduledNotification into an RTC_WAKEUP alarm that broadcasts to
 * ScheduledNotificationReceiver and carries the notification as an intent extra. The caller's
 * schedule id is used as the PendingIntent request code. As a result, schedule and cancel with the
 * same id address the same alarm, and scheduling again replaces the earlier one through
 * FLAG_UPDATE_CURRENT.
 */
package pl.valraren.library.notifications.internal.local

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationScheduler @Inject constructor(
    @ApplicationContext val context: Context
) {

    fun schedule(scheduleId: Int, notification: ScheduledNotification) {
        val nowTime = System.currentTimeMillis()
        val notificationTime = notification.time
        // A time that has already passed fires shortly after now
        val notificationTimeWithPushDelay = when {
            // Example: with now at 1,000,000 and a time of 900,000, the alarm is set for
            // 1,002,500, since PUSH_DEFAULT_DELAY is 2,500 ms.
            notificationTime > nowTime -> notificationTime
            else -> nowTime + PUSH_DEFAULT_DELAY
        }
        startAlarm(notification, notificationTimeWithPushDelay, scheduleId, ScheduledNotificationReceiver::class.java)
    }

    fun cancel(scheduleId: Int) {
        stopAlarm(scheduleId, ScheduledNotificationReceiver::class.java)
    }

    private fun startAlarm(notification: ScheduledNotification, time: Long, alarmId: Int, receiverClass: Class<*>) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, receiverClass)

        // Limits the broadcast to this app's package.
        intent.`package` = context.packageName
        intent.putScheduledNotificationExtra(notification)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            alarmId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager[AlarmManager.RTC_WAKEUP, time] = pendingIntent
    }

    private fun stopAlarm(alarmId: Int, receiverClass: Class<*>) {
        // This PendingIntent matches the one from startAlarm by receiver class, package and
        // request code. Extras take no part in matching, so it finds the alarm without the
        // notification extra.
        val alarmIntent = PendingIntent.getBroadcast(
            context,
            alarmId,
            Intent(context, receiverClass).setPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmIntent.cancel()
        alarmManager.cancel(alarmIntent)
    }

    companion object {
        private const val PUSH_DEFAULT_DELAY = 2500
    }
}
