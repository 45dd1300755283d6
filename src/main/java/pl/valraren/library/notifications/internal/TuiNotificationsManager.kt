/*
 * Implements NotificationsManager by handing push work to PushNotificationsManager and scheduling
 * work to LocalNotificationsManager. Its own logic only opens the system notification settings
 * screen. init starts push handling with the caller's listener and then, on Android O and later,
 * creates the channels that local notifications are posted to, so it must run before those
 * notifications appear. openSettings picks one of three targets: a vendor-specific screen, the O+
 * app notification settings action, or the older extras form. It reports whether an activity
 * accepted the intent.
 */
package pl.valraren.library.notifications.internal

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.library.notifications.NotificationsManager
import pl.valraren.library.notifications.internal.local.LocalNotificationsManager
import pl.valraren.library.notifications.internal.local.ScheduledNotification
import pl.valraren.library.notifications.internal.push.PushNotificationsManager
import pl.valraren.library.notifications.internal.push.model.Notification

class TuiNotificationsManager @Inject internal constructor(
    @ApplicationContext private val context: Context,
    private val pushNotificationsManager: PushNotificationsManager,
    private val localNotificationsManager: LocalNotificationsManager
) : NotificationsManager {

    override val pushUserId: String
        get() = pushNotificationsManager.pushUserId

    override fun init(listener: (Notification, String?) -> Unit) {
        pushNotificationsManager.init(listener)
        localNotificationsManager.init()
    }

    private val isHuaweiDevice: Boolean
        get() = MANUFACTURER_HUAWEI == Build.MANUFACTURER

    override fun openSettings(): Boolean {
        val intent = Intent().apply {
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // On devices whose Build.MANUFACTURER equals MANUFACTURER_HUAWEI an explicit component
            // is targeted, whatever the SDK level.
            if (isHuaweiDevice) {
                component = ComponentName(
                    HUAWWEI_SETTINGS_PACKAGE,
                    HUAWEI_SETTINGS_APP_LIST
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O onward the settings screen identifies the app through
                // Settings.EXTRA_APP_PACKAGE.
                action = SETTINGS_INTENT_ACTION
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                // Older releases read the package and uid from these extras
                action = SETTINGS_INTENT_ACTION
                putExtra(SETTINGS_APP_PACKAGE_KEY, context.packageName)
                putExtra(SETTINGS_APP_UID_KEY, context.applicationInfo.uid)
            }
        }
        // Returns false instead of throwing when no installed activity can handle the intent.
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Scheduling calls pass through unchanged to LocalNotificationsManager.
     */
    override fun getLastScheduledTime(type: ScheduledNotification.Type): Long =
        localNotificationsManager.getLastScheduledTime(type)

    override fun scheduleNotification(notification: ScheduledNotification) =
        localNotificationsManager.scheduleNotification(notification)

    override fun cancelScheduledNotification(type: ScheduledNotification.Type) =
        localNotificationsManager.cancelScheduledNotification(type)

    companion object {
        private const val MANUFACTURER_HUAWEI = "HUAWEI"
        private const val HUAWWEI_SETTINGS_PACKAGE = "com.huawei.systemmanager"
        private const val HUAWEI_SETTINGS_APP_LIST = "com.huawei.notificationmanager.ui.NotificationManagmentActivity"
        private const val SETTINGS_INTENT_ACTION = "android.settings.APP_NOTIFICATION_SETTINGS"
        private const val SETTINGS_APP_PACKAGE_KEY = "app_package"
        private const val SETTINGS_APP_UID_KEY = "app_uid"
    }
}
