/*
 * Checks three notification paths on a fresh AccountRun. The permission is asked at launch, and a
 * refusal must be explained on screen. A local notification is scheduled through the alarm
 * manager, fired, and must be posted with its title and text. A push link must resolve to the main
 * activity and open the screen the link names. The Robolectric shadows of the activity, the
 * AlarmManager and the NotificationManager stand in for the system, so each step is triggered by
 * hand.
 */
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
        // The request the activity made at launch; its code and permissions are answered below.
        val asked = shadowOf(app.activity).lastRequestedPermission
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in asked.requestedPermissions)
        // Answers the request as the system would, with one denied result for the one asked
        // permission.
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.await("refusal explained") { "Post notification permission not granted error" in app.text }

        // Scheduled 60 000 ms ahead; the clock is never advanced, so the alarm is fired by hand
        // below.
        app.run.app.notificationsManager.scheduleNotification(
            ScheduledNotification(ScheduledNotification.Type.OFFICE_NEARBY, System.currentTimeMillis() + 60_000, "Biuro w pobliżu", "Warszawa, Marszałkowska 10"))
        val alarm = shadowOf(app.run.app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // Sending the alarm's PendingIntent runs what the alarm would at its time, and idle lets
        // that work finish.
        alarm.operation!!.send()
        app.idle()
        // `single()` fails unless exactly one notification was posted.
        val shown = shadowOf(app.run.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // These keys are the values of Notification.EXTRA_TITLE and Notification.EXTRA_TEXT.
        assertEquals(listOf("Biuro w pobliżu", "Warszawa, Marszałkowska 10"), listOf(shown.extras.getString("android.title"), shown.extras.getString("android.text")))

        app.run.app.pushNotificationUrlOpener.openUrl("tui://currencyconverter")
        val opened = shadowOf(app.run.app).nextStartedActivity
        // The link's intent must resolve to MainActivity.
        assertEquals(MainActivity::class.java.name, app.run.app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        // The intent is delivered as a new intent to the running activity, which then navigates to
        // the link's screen.
        app.controller.newIntent(opened)
        app.await("the link's screen") { app.screen == R.id.currency_converter_fragment }
    }
}
