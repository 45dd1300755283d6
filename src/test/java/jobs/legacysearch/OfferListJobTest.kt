/*
 * Opens OfferListActivity with its own intent and checks which fragment it shows and how its lists
 * load from the backend. A charter search from one airport shows CharterResultListFragment, which
 * requests charters/offers page by page as the list is scrolled, until the fragment reports all
 * items loaded. From two airports, CharterDestinationListFragment comes first. Other tests cover
 * paging after pause and resume, an airport with no offers, a flight search showing
 * ResultsListFragment, and the full-price filter reloading the list. Request order and bodies are
 * read from the backend's request log.
 */
package jobs.legacysearch

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.activity.OfferListActivity
import com.syveza.tui.model.filter.Filter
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
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.charterresultlist.CharterResultListFragment
import pl.valraren.app.ui.destinationsearchpicker.CharterDestinationListFragment
import pl.valraren.app.ui.resultlist.ResultsListFragment
import standin.backend.BackendStandIn

/**
 * Job 7, the legacy result list: OfferListActivity started with its own intent over the user's
 * charter search (one airport: the round trips page after page; more: the destinations first).
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class OfferListJobTest {

    /**
     * Built with each test instance, so the request log that charterPages reads starts empty for
     * every test.
     */
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    /** OfferListActivity over the user's charter search from [airports] in the first ten days of the next June. */
    private fun openCharterList(run: AppRun, vararg airports: String): OfferListActivity = openList(run, 5, *airports)


    /**
     * Every request whose path ends in charters/offers, in the order the backend received them;
     * their query strings carry the page numbers.
     */
    private fun charterPages() = backend.requests.filter { it.path.endsWith("charters/offers") }

    /**
     * The fragment in fragment_container tells which kind of list the activity is showing.
     */
    private fun OfferListActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** The user scrolls to the end of the list until no more comes. */
    private fun scrollToTheEnd(activity: OfferListActivity, fragment: CharterResultListFragment) {
        val list = activity.findViewById<RecyclerView>(R.id.offersRecycler)
        waitUntil({ "the last page, after ${charterPages().map { it.query }}; items ${list.adapter?.itemCount}, text ${texts(activity.window.decorView)}" }) {
            // The list is scrolled to its last position only while no page is loading, which asks
            // for the next page; the wait ends once a page was requested, nothing is loading and
            // hasLoadedAllItems is true.
            if (!fragment.isLoading) list.scrollToPosition(list.adapter!!.itemCount - 1)
            charterPages().isNotEmpty() && !fragment.isLoading && fragment.hasLoadedAllItems()
        }
    }

    @Test
    fun `the charter list shows the stand-in's round trips, page after page until an empty page`() {
        val activity = openCharterList(startApp(backend), "WAW")
        val fragment = activity.shown() as CharterResultListFragment

        scrollToTheEnd(activity, fragment)

        // Pages in order; the empty one ends the list and keeps what it shows.
        val pages = charterPages().map { it.query.orEmpty().substringAfter("page=").toInt() }
        assertEquals((0 until pages.size).toList(), pages)
        assertTrue("$pages", pages.size > 2)
        // The adapter holds one header row besides the offers, so 11 items mean 10 offers.
        val offers = activity.findViewById<RecyclerView>(R.id.offersRecycler).adapter!!.itemCount - 1 // the header of bullets
        assertTrue("$offers", offers > 5)
        // The toolbar title is the search_charter_count plural, with the offer count as both
        // quantity and format argument.
        assertEquals(activity.resources.getQuantityString(R.plurals.search_charter_count, offers, offers), activity.searchToolbar.title)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyView).visibility)
        val text = texts(activity.window.decorView)
        assertTrue(text.toString(), text.any { "WAW" in it })
    }

    @Test
    fun `after the list is paused and resumed, as when an offer is opened and closed, scrolling loads the next pages`() {
        // The controller is kept, not just the activity, because the test pauses and resumes it
        // below.
        val controller = listController(startApp(backend), 5, "WAW")
        val activity = controller.get()
        val fragment = activity.shown() as CharterResultListFragment
        val list = activity.findViewById<RecyclerView>(R.id.offersRecycler)
        waitUntil({ "the first page" }) { charterPages().isNotEmpty() && !fragment.isLoading }
        val pagesBefore = charterPages().size
        // The item count before the pause; it must grow after further scrolling.
        val offersBefore = list.adapter!!.itemCount

        // Pausing and resuming stands for leaving the list for an offer and coming back; paging
        // must continue afterwards.
        controller.pause().resume()
        scrollToTheEnd(activity, fragment)

        val pages = charterPages().map { it.query.orEmpty().substringAfter("page=").toInt() }
        assertEquals((0 until pages.size).toList(), pages)
        assertTrue("$pagesBefore -> $pages", pages.size > pagesBefore)
        assertTrue("$offersBefore -> ${list.adapter!!.itemCount}", list.adapter!!.itemCount > offersBefore)
    }

    @Test
    fun `a search from an airport without flights shows the empty list after one page`() {
        val activity = openCharterList(startApp(backend), "LCJ")
        val fragment = activity.shown() as CharterResultListFragment

        // The test expects LCJ to give no round trips: the empty view must show, with the action
        // layout hidden and exactly one request for page 0.
        waitUntil({ "the empty list, after ${charterPages().map { it.query }}" }) { activity.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.offerListActionLayout).visibility)
        assertTrue(fragment.hasLoadedAllItems())
        assertEquals(listOf("page=0"), charterPages().map { it.query })
    }

    @Test
    fun `a search from two airports lists the destinations first, and one opens its round trips`() {
        val activity = openCharterList(startApp(backend), "WAW", "KTW")
        assertTrue("${activity.shown()}", activity.shown() is CharterDestinationListFragment)
        val destinations = activity.findViewById<RecyclerView>(R.id.destinationsRecycler)
        // More than one destination row is awaited before the first is clicked.
        waitUntil({ "destinations" }) { (destinations.adapter?.itemCount ?: 0) > 1 }

        destinations.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil({ "the charter list" }) { activity.shown() is CharterResultListFragment }
        scrollToTheEnd(activity, activity.shown() as CharterResultListFragment)

        // The chosen destination's arrival airport narrows the search, from both airports.
        val request = JsonParser.parseString(charterPages().first().body).asJsonObject
        assertEquals(1, request.getAsJsonArray("arrivalAirportCodes").size())
        assertEquals(listOf("WAW", "KTW"), request.getAsJsonArray("departureAirportCodes").map { it.asString })
        val arrival = request.getAsJsonArray("arrivalAirportCodes")[0].asString
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).any { arrival in it })
    }

    @Test
    fun `a flight search lists the hotel offers of the search`() {
        // Offer type 1 instead of 5 makes the activity show ResultsListFragment, and the request
        // must carry offerType BY_PLANE.
        val activity = openList(startApp(backend), 1, "WAW")
        assertTrue("${activity.shown()}", activity.shown() is ResultsListFragment)
        val list = activity.findViewById<RecyclerView>(R.id.offersRecycler)
        waitUntil({ "hotel offers, after ${backend.requests.map { it.path }}" }) { (list.adapter?.itemCount ?: 0) > 1 }

        val request = JsonParser.parseString(backend.requests.last { it.path.endsWith("/offers") }.body).asJsonObject
        assertEquals("BY_PLANE", request.get("offerType").asString)
        assertEquals(listOf("WAW"), request.getAsJsonArray("departuresCodes").map { it.asString })
        // At least one shown text must contain ".06.", as a June date written day.month.year does.
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).any { ".06." in it })
    }

    @Test
    fun `the price filter of a charter search turns the list's prices into prices for all`() {
        // The charter search's one filter: prices for all travellers (off).
        val activity = openList(startApp(backend), 5, "WAW", filters = listOf(Filter(Filter.Type.FULL_PRICE, "", "")))
        // Prices per person must show before the filter changes, so that the switch to prices for
        // all can be seen below.
        waitUntil({ "the first page" }) { charterPages().isNotEmpty() && !(activity.shown() as CharterResultListFragment).isLoading }
        val perPerson = activity.getString(R.string.offer_person_label_per_person)
        val forAll = activity.getString(R.string.offer_person_label_for_all)
        waitUntil({ "prices per person in ${texts(activity.window.decorView)}" }) { perPerson in texts(activity.window.decorView) }

        activity.findViewById<View>(R.id.filtersButton).performClick()
        // The filters button starts ActivityWithFragment for a result; built from that intent, the
        // one checkbox must start unchecked, and checking it and pressing apply must finish with
        // RESULT_OK.
        val filtersIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val filters = Robolectric.buildActivity(ActivityWithFragment::class.java, filtersIntent).setup().get()
        val box = filters.findViewById<LinearLayout>(R.id.filtersContainer).getChildAt(0) as CheckBox
        assertEquals(false, box.isChecked)
        box.performClick()
        filters.findViewById<View>(R.id.applyButton).performClick()
        assertTrue(filters.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)

        // The changed search loads the list again, now priced for all.
        waitUntil({ "prices for all in ${texts(activity.window.decorView)}" }) { forAll in texts(activity.window.decorView) }
        assertTrue(perPerson !in texts(activity.window.decorView))
        // Two requests for page 0: the first load and the reload after the filter change.
        assertEquals(2, charterPages().count { it.query == "page=0" })
        // filterCount shows the filter_count text for one active filter.
        assertEquals(activity.getString(R.string.filter_count, 1), activity.findViewById<TextView>(R.id.filterCount).text.toString())
    }
}
