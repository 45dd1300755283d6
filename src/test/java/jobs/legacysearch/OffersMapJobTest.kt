/*
 * Drives OffersMapActivity under Robolectric against a locally started backend, and checks both
 * the requests the map sends and what it shows. Each test starts the app with its market chosen
 * through LegacySearchRun, opens the map and lets it settle. It then replays the recorded request
 * body against the backend with post, so the expected regions, counts and hotels come from the
 * same data the app received rather than from fixed numbers. Filters are saved to
 * SearchPreferences before the map opens, so the edit-search screen has options to list.
 */
package jobs.legacysearch

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.offers.list.OffersMapActivity
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.model.offers.MapOfferData
import com.syveza.tui.utils.SearchPreferences
import com.google.gson.JsonParser
import jobs.legacysearch.LegacySearchRun.Companion.visibleText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.model.map.TuiCameraPosition
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.app.model.map.TuiLatLngBounds
import pl.valraren.app.ui.editsearch.EditSearchActivity
import pl.valraren.app.ui.offersmap.OffersTuiMapFragment
import pl.valraren.app.ui.offersmap.viewmodel.HotelsOffersMapViewModel
import pl.valraren.library.repositories.data.database.SearchCriteriaEntity
import pl.valraren.library.repositories.data.model.FilterData
import pl.valraren.library.repositories.data.model.FilterValueData
import pl.valraren.library.repositories.data.model.SearchCriteriaResource
import pl.valraren.library.repositories.data.model.SelectedFilterData
import pl.valraren.library.repositories.data.model.SelectedFilterValueData
import pl.valraren.library.repositories.data.model.SearchAllFilterData
import standin.backend.BackendStandIn

/**
 * Job 6, the offers map (legacy): OffersMapActivity started with its own intent shows the regions
 * with offers of the user's search from the stand-in, zoomed in their hotels, and its filter
 * button opens the edit-search screen, whose search loads the map again.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class OffersMapJobTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend, and
     * stop ends it after the test.
     */
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    /**
     * setup takes the activity through create, start, resume and visible. settle then lets the
     * pending work run, so the first region request has already been sent when the caller reads
     * lastBody. Because settle runs inside also, the controller is still returned for tests that
     * pause the map.
     */
    private fun LegacySearchRun.openMap() =
        Robolectric.buildActivity(OffersMapActivity::class.java, OffersMapActivity.createIntent(run.app, ConfiguratorType.SEARCH)).setup()
            .also { settle() }

    private fun OffersMapActivity.title() = binding.toolbar.title.toString()

    /**
     * count is passed both as the quantity that picks the plural form and as the format argument,
     * so with count 7 the form and the number shown both come from 7.
     */
    private fun OffersMapActivity.countTitle(count: Int) = resources.getQuantityString(R.plurals.search_hotels_count, count, count)

    @Test
    fun `the map shows the regions' offers count, and zoomed in on a region its hotels`() {
        val legacy = LegacySearchRun(backend).apply { startWithMarket() }
        val map = legacy.openMap().get()

        // The map asked for the regions of the user's search (by plane, 2 adults) and counts their offers.
        val request = legacy.lastBody("POST", "/offers/regions")
        assertEquals("BY_PLANE", request.get("offerType").asString)
        assertEquals(2, request.get("numberOfAdults").asInt)
        // Posting the recorded body again returns the regions the app itself received.
        val regions = legacy.post("offers/regions", request.toString())!!.map { it.asJsonObject }
        // More than one region is needed, so that zooming in later can show fewer of them.
        assertTrue(regions.toString(), regions.size > 1)
        // The title counts offers over all regions, so regions with counts 3 and 4 give the title
        // for 7.
        assertEquals(map.countTitle(regions.sumOf { it.get("count").asInt }), map.title())

        // The user zooms in on the first region: the regions within the map's reach, then the hotels of each.
        val viewModel = ViewModelProvider(map, map.viewModelFactory)[HotelsOffersMapViewModel::class.java]
        val hotels = mutableListOf<MapOfferData.HotelOfferData>()
        // The observer is registered before the camera moves, so it records every hotel offer the
        // state emits from then on; map is resumed, so the observer is active at once.
        viewModel.getState().observe(map) { state -> state.hotelOffer?.let(hotels::add) }
        val fragment = map.supportFragmentManager.findFragmentById(R.id.fragment_container) as OffersTuiMapFragment
        val first = regions.first().getAsJsonObject("offerRegionLocationResponse")
        val (latitude, longitude) = first.get("latitude").asDouble to first.get("longitude").asDouble
        // Zoom 9 over bounds reaching one degree either side of the first region's centre, given
        // north-east corner first, then south-west.
        fragment.onCameraMoved(TuiCameraPosition(9f), TuiLatLngBounds(TuiLatLng(latitude + 1, longitude + 1), TuiLatLng(latitude - 1, longitude - 1)))
        legacy.settle()

        val zoomed = legacy.lastBody("POST", "/offers/regions")
        // The zoomed request carries a radius derived from the bounds; only its range is checked,
        // not an exact value.
        assertTrue(zoomed.get("radius").asInt in 100..200)
        val near = legacy.post("offers/regions", zoomed.toString())!!.map { it.asJsonObject }
        // Regions are matched on the JsonElement value of regionCode.
        assertTrue(near.toString(), near.any { it.get("regionCode") == regions.first().get("regionCode") })
        assertTrue(near.size < regions.size)
        assertEquals(map.countTitle(near.sumOf { it.get("count").asInt }), map.title())

        val hotelRequests = backend.requests.filter { it.method == "POST" && it.path.endsWith("/rest/offers") }.map { JsonParser.parseString(it.body).asJsonObject }
        // Comparing sets of sets ignores order and duplicates, but every region's resort codes
        // must match the destination codes of some hotel request.
        assertEquals(near.map { it.getAsJsonArray("resortCodes").toSet() }.toSet(), hotelRequests.map { it.getAsJsonArray("destinationsCodes").toSet() }.toSet())
        val offers = hotelRequests.flatMap { legacy.post("offers", it.toString())!!.map { offer -> offer.asJsonObject } }
        assertTrue(offers.isNotEmpty())
        // Both sides are sorted, so the order in which the hotel answers arrived does not matter.
        assertEquals(offers.map { it.get("price").asDouble }.sorted(), hotels.map { it.price }.sorted())
        assertEquals(offers.map { it.getAsJsonObject("location").get("label").asString }.sorted(), hotels.map { it.offer.location.label }.sorted())
    }

    @Test
    fun `the filter button opens the edit search, whose search loads the map with the chosen filter`() {
        val legacy = LegacySearchRun(backend).apply { startWithMarket() }
        // The filters of a search by plane, as the app's configuration sync stores them.
        SearchPreferences.saveFilterDataSlot1(SearchAllFilterData(filters = listOf(
            FilterData(code = "AI", name = "All Inclusive", filterType = FilterData.FilterTypeEnum.GLOBAL_TYPE),
            FilterData(code = "BB", name = "Bed & Breakfast", filterType = FilterData.FilterTypeEnum.GLOBAL_TYPE),
        )))
        // The controller is kept so the map can be paused and resumed after the edit screen
        // closes.
        val controller = legacy.openMap()
        val map = controller.get()
        val filterButton = map.findViewById<View>(R.id.offersMapFilterButton)
        // With no filter chosen, the button is not selected.
        assertFalse(filterButton.isSelected)
        // The number of region requests so far, so that a reload after the edit search can be
        // detected.
        val regionsBefore = backend.requests.count { it.path.endsWith("/offers/regions") }

        filterButton.performClick()
        // nextStartedActivity takes the intent the click started, and the edit screen is built
        // from that very intent.
        val started = shadowOf(map).nextStartedActivity
        assertEquals(EditSearchActivity::class.java.name, started.component!!.className)
        val edit = Robolectric.buildActivity(EditSearchActivity::class.java, started).setup().get()
        legacy.settle(2)

        val text = visibleText(edit)
        assertTrue(text.toString(), text.contains(edit.getString(R.string.search_edit_title)))
        val filters = edit.findViewById<LinearLayout>(R.id.editSearchFilters)
        // Each child of the filter list is cast to CheckBox, so any other kind of view there fails
        // the test.
        val boxes = (0 until filters.childCount).map { filters.getChildAt(it) as CheckBox }
        // The boxes keep the order in which the filters were saved.
        assertEquals(listOf("All Inclusive", "Bed & Breakfast"), boxes.map { it.text.toString() })

        // The first box is All Inclusive, whose code AI the later request must carry.
        boxes.first().performClick()
        edit.findViewById<View>(R.id.editSearchButton).performClick()
        assertTrue(edit.isFinishing)
        // The pause and resume stand for the user coming back to the map; the larger request count
        // below shows the map loaded again.
        controller.pause().resume()
        legacy.settle()

        // The map loaded again with the chosen board, shows it as filtered and counts only its offers.
        assertTrue(backend.requests.count { it.path.endsWith("/offers/regions") } > regionsBefore)
        val request = legacy.lastBody("POST", "/offers/regions")
        // single requires exactly one filter in the request.
        val filter = request.getAsJsonArray("filters").single().asJsonObject
        assertEquals("GLOBAL_TYPE" to "AI", filter.get("filterType").asString to filter.get("code").asString)
        val regions = legacy.post("offers/regions", request.toString())!!.map { it.asJsonObject }
        assertEquals(map.countTitle(regions.sumOf { it.get("count").asInt }), map.title())
        assertTrue(filterButton.isSelected)
    }

    @Test
    fun `a tour search closes the map, and a server that cannot be reached is reported on it`() {
        val legacy = LegacySearchRun(backend).apply { startWithMarket() }
        val map = legacy.openMap().get()
        val fragment = map.supportFragmentManager.findFragmentById(R.id.fragment_container) as OffersTuiMapFragment

        // The server goes away: the next load of the map tells the user and stops its progress.
        backend.stop()
        // The camera move makes the map load while the backend is down.
        fragment.onCameraMoved(TuiCameraPosition(5f), TuiLatLngBounds(TuiLatLng(40.0, 30.0), TuiLatLng(30.0, 20.0)))
        legacy.settle()
        assertEquals(map.getString(R.string.search_exception_count_request), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, map.binding.progressView.visibility)

        // Tours (trip type 3) have no map: the screen closes as it opens.
        map.searchCacheHelper.tripType = 3
        // tripType was set through the first map's searchCacheHelper, yet the newly opened map
        // sees it, so that search state is shared between the two activity instances.
        assertTrue(legacy.openMap().get().isFinishing)
        // Only the new map finishes; the one already open stays.
        assertFalse(map.isFinishing)
    }

    @Test
    fun `a promoted offer's map gets its price range from the edit search and shows only the regions within it`() {
        val legacy = LegacySearchRun(backend).apply { startWithMarket() }
        val app = legacy.run.app
        // The price filter of searches by plane, as the app's configuration sync stores it.
        SearchPreferences.saveFilterDataSlot1(SearchAllFilterData(filters = listOf(FilterData(
            code = "priceSelector", name = "Price", filterType = FilterData.FilterTypeEnum.PRICE_SELECTOR,
            filterValues = listOf(FilterValueData(code = "P1", name = "up to 2000", maxValue = "2000"), FilterValueData(code = "P2", name = "2000 - 4000", minValue = "2000", maxValue = "4000")),
        ))))
        // This map is opened for the promoted-offer configuration rather than for the normal
        // search.
        val controller = Robolectric.buildActivity(OffersMapActivity::class.java, OffersMapActivity.createIntent(app, ConfiguratorType.PROMOTED)).setup()
        legacy.settle()
        val map = controller.get()
        val regions = legacy.post("offers/regions", legacy.lastBody("POST", "/offers/regions").toString())!!.map { it.asJsonObject }
        assertTrue(regions.toString(), regions.size > 1)

        // The promoted offer the user came from: its search, up to the cheapest region's best price.
        val maxPrice = regions.minOf { it.get("bestPrice").asDouble }.toInt() + 1
        SearchPreferences.setAvailableSearchCriteria(app.preferences, listOf(SearchCriteriaResource(
            id = "greek-summer", title = "Greek summer", offerType = SearchCriteriaResource.OfferTypeEnum.BY_PLANE,
            filters = listOf(SelectedFilterData(SelectedFilterData.FilterTypeEnum.PRICE_SELECTOR,
                mutableListOf(SelectedFilterValueData(minValue = "1", maxValue = maxPrice.toString())), "Price")),
        )))
        // promotedOfferId matches the id of the criteria saved just above, so those are the
        // criteria applied.
        map.searchCachePromotedHelper.applyStoredCriteria(SearchCriteriaEntity(tripType = 1, isPromotedOffer = true, promotedOfferId = "greek-summer"), emptyList())
        legacy.settle(5)

        map.findViewById<View>(R.id.offersMapFilterButton).performClick()
        val started = shadowOf(map).nextStartedActivity
        val edit = Robolectric.buildActivity(EditSearchActivity::class.java, started).setup().get()
        assertEquals("Greek summer", edit.findViewById<TextView>(R.id.toolbarText).text.toString())
        val filters = edit.findViewById<LinearLayout>(R.id.editSearchFilters)
        // Only the price filter is offered here, since it is the only one saved.
        assertEquals(listOf("Price"), (0 until filters.childCount).map { (filters.getChildAt(it) as CheckBox).text.toString() })
        edit.findViewById<View>(R.id.editSearchButton).performClick()
        legacy.settle()

        // The promoted range became one chosen option of the price filter, sent as its maximum and minimum.
        val request = legacy.lastBody("POST", "/offers/regions")
        // The order is maxValue first, then minValue.
        assertEquals(listOf("maxValue" to maxPrice.toString(), "minValue" to "1"),
            request.getAsJsonArray("filters").map { it.asJsonObject.let { filter -> filter.get("code").asString to filter.get("value").asString } })
        val shown = legacy.post("offers/regions", request.toString())!!.map { it.asJsonObject }
        // The expected list keeps the first answer's region order and drops every region whose
        // best price is above maxPrice.
        assertEquals(regions.filter { it.get("bestPrice").asDouble <= maxPrice }.map { it.get("regionCode") }, shown.map { it.get("regionCode") })
        assertEquals(map.countTitle(shown.sumOf { it.get("count").asInt }), map.title())
        // The subtitle names the promoted offer's title.
        assertEquals("Greek summer", map.binding.toolbar.subtitle.toString())
    }
}
