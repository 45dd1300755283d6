/*
 * Tests the office screen reached through deep links, and the notification raised from a geofence
 * event, under Robolectric with a local backend. The first test chooses the PL market through the
 * market view model, then sends office links to the main activity. For each office screen started,
 * OfficesTestMap gives the fragment a map, so its markers exist and can be clicked by title
 * through the fragment's TuiMapListener. The second test broadcasts hand-built geofence intents to
 * the receiver and fires the scheduled alarm to get the notification. After each test the static
 * map factories are cleared and the backend stopped.
 */
package jobs.offices

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.location.Geofence
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.quararo.market.main.MarketIntent
import pl.quararo.market.main.MarketViewModel
import pl.valraren.app.App
import pl.valraren.app.geofencing.OfficeGeofenceReceiver
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.AppRun.Companion.MARKET_SCREEN
import pl.valraren.app.main.AppRun.Companion.START_SCREEN
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.basemap.TuiMapListener
import pl.valraren.app.ui.office.OfficeFragment
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/**
 * Job 39, offices: the office link opens the office map with that office chosen, another office is
 * chosen on the map and made the favourite, and its contact details open; a geofence event at an
 * office gives the office-nearby notification.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class OfficesJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() {
        // release only clears static fields, so a fresh instance undoes what any earlier ready
        // call set.
        OfficesTestMap().release()
        backend.stop()
    }

    @Test
    fun `the office link opens the office map on its office, another is chosen, made the only favourite, and contacted`() {
        val run = AppRun(backend)
        val main = run.launch(MARKET_SCREEN, START_SCREEN)
        val navHost = main.get().supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        val marketViewModel = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MarketViewModel::class.java]
        // Each market intent is followed by launchIdle, so its navigation finishes before the next
        // step.
        marketViewModel.handleIntent(MarketIntent.MarketSelected(MarketType.PL.ordinal))
        run.launchIdle()
        marketViewModel.handleIntent(MarketIntent.MarketCtaPressed)
        run.launchIdle()

        // A link with an office code that no office has: the map shows the offices, none chosen.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tui://office/XXX99")))
        run.launchIdle()
        val (unknown, unknownMap) = openOfficeScreen(run, main.get())
        // markers is a linkedMapOf, so its keys come in the order the screen added the markers.
        assertEquals(listOf("Biuro Podróży Warszawa Centrum", "Biuro Podróży Kraków Galeria", "Biuro Podróży Gdańsk"), unknownMap.markers.keys.toList())
        // When the code matches no office, the detail panel stays hidden.
        assertFalse(unknown.findViewById<View>(R.id.office_panel).isShown)
        unknown.finish()

        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tui://office/KRK01")))
        run.launchIdle()
        val (offices, map) = openOfficeScreen(run, main.get())
        assertTrue(offices.findViewById<View>(R.id.office_panel).isShown)
        assertEquals("Biuro Podróży Kraków Galeria", offices.findViewById<TextView>(R.id.office_name).text.toString())
        assertEquals("ul. Pawia 5\nKraków, PL", offices.findViewById<TextView>(R.id.office_address).text.toString())

        val favourite = offices.findViewById<CheckBox>(R.id.office_favourite)
        favourite.performClick()
        run.launchIdle()
        assertTrue(favourite.isChecked)

        // The user taps the Warsaw office's marker and makes it the favourite: one office only is.
        val fragment = offices.supportFragmentManager.findFragmentById(R.id.fragment_container) as TuiMapListener
        // The marker passed is the id OfficesTestMap stored under that title.
        fragment.markerClicked(map.markers.getValue("Biuro Podróży Warszawa Centrum"))
        run.launchIdle()
        assertEquals("Biuro Podróży Warszawa Centrum", offices.findViewById<TextView>(R.id.office_name).text.toString())
        // The newly chosen office shows its own favourite state, which is not set yet.
        assertFalse(favourite.isChecked)
        favourite.performClick()
        run.launchIdle()
        assertTrue(favourite.isChecked)
        fragment.markerClicked(map.markers.getValue("Biuro Podróży Kraków Galeria"))
        run.launchIdle()
        // Making Warsaw the favourite cleared Kraków's, so one office at most is the favourite.
        assertFalse(favourite.isChecked)

        // The Kraków office's contact details: name, address, phone, e-mail and the opening hours of
        // each day, the week from Monday (the office gives Sunday first).
        offices.findViewById<View>(R.id.office_details).performClick()
        val contact = Robolectric.buildActivity(ActivityWithFragment::class.java, shadowOf(offices).nextStartedActivity).setup().get()
        run.launchIdle()
        // This texts keeps every shown TextView's text, blank ones included, so the checks by
        // position below depend on the order of views.
        val texts = texts(contact.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Biuro Podróży Kraków Galeria", "ul. Pawia 5\nKraków, PL", "+48 12 300 40 50", "krakow@example.com")))
        val days = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        // The seven texts from Monday on are the day names, in week order.
        assertEquals(days, texts.drop(texts.indexOf("Monday")).take(7))
        // The seven texts after Sunday are the hours, matched one to one with the days: Monday to
        // Saturday 10:00 - 21:00, then Sunday 10:00 - 18:00.
        assertEquals(List(6) { "10:00 - 21:00" } + "10:00 - 18:00", texts.drop(texts.indexOf("Sunday") + 1).take(7))

        // The favourite is kept: the office map opened again shows the Warsaw office as the favourite.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tui://office/WAW01")))
        run.launchIdle()
        val (again, _) = openOfficeScreen(run, main.get())
        assertEquals("Biuro Podróży Warszawa Centrum", again.findViewById<TextView>(R.id.office_name).text.toString())
        assertTrue(again.findViewById<CheckBox>(R.id.office_favourite).isChecked)
    }

    /** The office screen the main activity started, with its map ready. */
    private fun openOfficeScreen(run: AppRun, main: Activity): Pair<ActivityWithFragment, OfficesTestMap> {
        // nextStartedActivity takes the intent the link started, so each call sees only the screen
        // started since the previous call.
        val started = shadowOf(main).nextStartedActivity
        // The office screen is ActivityWithFragment, told which fragment to host by the
        // KEY_FRAGMENT_NAME extra.
        assertEquals(OfficeFragment::class.java.name, started.getStringExtra("KEY_FRAGMENT_NAME"))
        val activity = Robolectric.buildActivity(ActivityWithFragment::class.java, started).setup().get()
        val map = OfficesTestMap()
        // The map is handed over only after setup, when the fragment is already in
        // fragment_container.
        map.ready(activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!)
        run.launchIdle()
        return activity to map
    }

    /**
     * Unlike the texts helper in jobs.legacysearch, blank texts are kept here.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `a dwell at an office's geofence notifies that the office is nearby, an entry does not`() {
        val run = AppRun(backend)
        val alarms = shadowOf(run.app.getSystemService(AlarmManager::class.java))

        // Location services broadcast the event to the receiver the manifest declares.
        run.app.sendBroadcast(geofenceEvent(run, Geofence.GEOFENCE_TRANSITION_ENTER, "KRK01"))
        run.launchIdle()
        // An entry schedules no alarm.
        assertNull(alarms.peekNextScheduledAlarm())

        run.app.sendBroadcast(geofenceEvent(run, Geofence.GEOFENCE_TRANSITION_DWELL, "KRK01"))
        run.launchIdle()
        // The receiver asked the stand-in for the offices and scheduled the notification at once.
        assertEquals(1, backend.requests.count { it.path.endsWith("/offices") })
        // Sending the alarm's PendingIntent runs the work the alarm scheduled, which posts the
        // notification.
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        run.launchIdle()

        // single requires exactly one notification.
        val notification = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("TUI office nearby", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Visit us: Biuro Podróży Kraków Galeria, ul. Pawia 5", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** The intent location services send for a geofence [transition] of the office [officeCode]. */
    private fun geofenceEvent(run: AppRun, transition: Int, officeCode: String): Intent {
        // A circular region of 200 m, with a 60 s loitering delay and the given transition as its
        // only type.
        val geofence = Geofence.Builder().setRequestId(officeCode).setCircularRegion(50.0677, 19.9450, 200f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setLoiteringDelay(60_000).setTransitionTypes(transition).build()
        // The geofence goes into the intent as the marshalled bytes of its Parcel. The Parcel is
        // recycled once the bytes are taken.
        val bytes = Parcel.obtain().run {
            (geofence as Parcelable).writeToParcel(this, 0)
            marshall().also { recycle() }
        }
        // An explicit intent to OfficeGeofenceReceiver, with the transition, the geofence list and
        // the triggering location under the extra keys that location services use.
        return Intent(run.app, OfficeGeofenceReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
            .putExtra("com.google.android.location.intent.extra.triggering_location", Location("fused").apply {
                // 0.0001 degrees from the geofence centre is about 11 m, well within its 200 m
                // radius.
                latitude = 50.0678
                longitude = 19.9451
            })
    }
}
