/*
 * Starts CalendarConfiguratorActivity directly with an intent built from a
 * CalendarConfiguratorModel for hotel CREAKT from WAW: three adults in two rooms, 7 nights. It
 * steps the activity through Robolectric's lifecycle calls itself. The test clicks the right arrow
 * until June is current, then reads the offer rows of that page's CalendarMonthFragment and checks
 * their format and ascending prices. Clicking the first row starts RoomsConfiguratorActivity,
 * which is built from the captured intent and walked through both rooms until it finishes with two
 * offer codes.
 */
package jobs.legacysearch

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syveza.tui.R
import com.syveza.tui.activity.CalendarConfiguratorActivity
import com.syveza.tui.adapter.FragmentPageAdapter
import com.syveza.tui.fragment.CalendarMonthFragment
import com.syveza.tui.model.configurator.CalendarConfiguratorModel
import com.syveza.tui.utils.SearchPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.roomconfigurator.RoomsConfiguratorActivity
import pl.valraren.library.repositories.data.model.SearchAllFilterData
import pl.valraren.library.repositories.domain.model.Occupancy
import standin.backend.BackendStandIn

/**
 * Job 7, the legacy hotel price calendar: CalendarConfiguratorActivity started with its own intent
 * for a hotel, its June page listing the hotel's offers with prices from the stand-in, and an
 * offer opening the choice of its rooms.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class CalendarConfiguratorJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the calendar shows the hotel's prices of a month, and an offer opens the choice of its rooms, one for each room of the search`() {
        val run = startApp(backend)
        val june = nextJune()
        // Occupancy(2, 0) and Occupancy(1, 0) split the three adults over two rooms, which is why
        // the rooms screen later asks twice and returns two codes.
        val model = CalendarConfiguratorModel(
            offerType = 1, hotelCode = "CREAKT", airportCode = "WAW", destinationCode = null,
            startDate = "01.06.${june.year}", durationFrom = 7, durationTo = 7,
            numberOfAdults = 3, numberOfChildren = 0, childrenBirthdays = null, occupancies = listOf(Occupancy(2, 0), Occupancy(1, 0))
        )
        // The searches' data synced from the server (here only the season's end, which bounds the calendar).
        SearchPreferences.saveFilterDataSlot1(SearchAllFilterData(lastSeasonEndDate = "31.10.${june.year}"))
        val controller = Robolectric.buildActivity(CalendarConfiguratorActivity::class.java, CalendarConfiguratorActivity.createIntent(run.app, model))
        controller.create()
        val activity = controller.get()
        // Called between create() and start(), so the model is applied to searchCacheHelper before
        // the activity starts and resumes.
        activity.searchCacheHelper.applyCalendarModel(model, false)
        controller.start().postCreate(null).resume().visible()

        // The user goes month by month to June.
        val juneTitle = activity.resources.getStringArray(R.array.months)[5] + " " + june.year
        val title = activity.findViewById<TextView>(R.id.calendarTitle)
        // Twelve clicks are enough to reach June from any starting month, and the check before
        // each click stops the clicking once June is shown; idling the main looper lets each page
        // change apply.
        repeat(12) {
            if (title.text.toString() != juneTitle) activity.findViewById<View>(R.id.calendarArrowRight).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(juneTitle, title.text.toString())
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // The fragment manager can hold several month fragments, so the shown one is picked by
        // identity with the adapter's item at the pager's current position.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CalendarMonthFragment>()
            .first { (pager.adapter as FragmentPageAdapter).getItem(pager.currentItem) === it }
        val offers = page.requireView().findViewById<LinearLayout>(R.id.calendar_month_offers)
        waitUntil({ "offers of June" }) { offers.childCount > 0 }
        // Every Saturday of June the hotel is flown to from WAW, for 7 nights, cheapest first.
        val rows = offers.children.map { (it as TextView).text.toString() }.toList()
        assertTrue(rows.toString(), rows.size >= 4 && rows.all { "WAW · 7 ·" in it && ".06.${june.year}" in it })
        // The price is the text after the last "· "; for example, a row ending "· 1234.0" gives
        // 1234.0. The prices must be positive and already in ascending order.
        val prices = rows.map { it.substringAfterLast("· ").trim().toDouble() }
        assertTrue("$prices", prices.all { it > 0 } && prices == prices.sorted())

        offers.getChildAt(0).performClick()
        // The click starts the rooms screen for a result; its intent is taken from the shadow and
        // used to build that activity.
        val roomsIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RoomsConfiguratorActivity::class.java.name, roomsIntent.component?.className)
        val rooms = Robolectric.buildActivity(RoomsConfiguratorActivity::class.java, roomsIntent).setup().get()
        val list = rooms.findViewById<RecyclerView>(R.id.roomsList)
        // The search's two rooms, one after the other: each room's first boarding option is chosen.
        for (room in 1..2) {
            // For room 1 the wait needs one offers/rooms request, and for room 2 a second one,
            // besides a filled list and a hidden loading view; the title then ends in " 1/2" or "
            // 2/2".
            waitUntil({ "room $room, after ${backend.requests.map { it.path }}" }) {
                backend.requests.count { it.path.endsWith("offers/rooms") } == room && list.childCount > 0 &&
                    rooms.findViewById<View>(R.id.loadingView).visibility == View.GONE
            }
            assertTrue(rooms.findViewById<TextView>(R.id.roomsTitle).text.endsWith(" $room/2"))
            (list.getChildAt(0) as LinearLayout).getChildAt(2).performClick()
        }
        // After the second choice the rooms activity finishes with RESULT_OK and one offer code
        // per room, each starting with CREAKT_WAW_.
        assertTrue(rooms.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(rooms).resultCode)
        val chosen = shadowOf(rooms).resultIntent.getStringArrayListExtra(RoomsConfiguratorActivity.KEY_SELECTED_OFFER_CODES)!!
        assertEquals(2, chosen.size)
        assertTrue(chosen.toString(), chosen.all { it.startsWith("CREAKT_WAW_") })
    }
}
