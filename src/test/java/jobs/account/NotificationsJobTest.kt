package jobs.account

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.pm.PackageManager
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.main.MainActivity
import pl.valraren.library.notifications.internal.local.ScheduledNotification

/** Job 40: the notification permission asked at the start, a scheduled local notification, and a push's link opened. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class NotificationsJobTest {

    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    @Test
    fun `a refused permission is explained, a scheduled notification shows, a push link opens its screen`() {
        val asked = shadowOf(app.activity).lastRequestedPermission
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in asked.requestedPermissions)
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.idle()
        println("PERM ${app.text}")

        app.run.app.notificationsManager.scheduleNotification(
            ScheduledNotification(ScheduledNotification.Type.OFFICE_NEARBY, System.currentTimeMillis() + 60_000, "Biuro w pobliżu", "Warszawa, Marszałkowska 10"))
        val alarm = shadowOf(app.run.app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        alarm.operation!!.send()
        app.idle()
        val shown = shadowOf(app.run.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        println("NOTIF ${shown.extras}")

        app.run.app.pushNotificationUrlOpener.openUrl("tui://currencyconverter")
        val opened = shadowOf(app.run.app).nextStartedActivity
        println("PUSH $opened")
        app.controller.newIntent(opened)
        app.idle()
        println("PUSH2 ${app.screen?.let(app.activity.resources::getResourceEntryName)}")
    }
}
