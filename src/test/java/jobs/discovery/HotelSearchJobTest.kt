/*
 * Opens the hotel search from the start screen's search icon, checks that its cancel button leads
 * back, then follows typed text into suggestion requests and a picked suggestion into its hotel
 * card. suggestionTerms() gives the query of each suggestions request the backend received, in
 * order, so the test can see exactly which terms were sent and when. The backend is started with
 * each test instance and stopped after each test.
 */
package jobs.discovery

import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.hotelcard.main.HotelCardViewModel
import pl.valraren.feature.hotelcard.main.model.HotelCardYourOfferUiModel.LoadingStateButtonAction
import pl.valraren.feature.search.hotelsearch.HotelSearchViewModel
import pl.valraren.feature.start.StartIntent
import pl.valraren.feature.start.StartViewModel
import standin.backend.BackendStandIn

/** Job 3: the hotel search of the start screen's search icon. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class HotelSearchJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    /**
     * Matches by path suffix; for the typed word Kreta the entry is "term=Kreta".
     */
    private fun suggestionTerms() = backend.requests.filter { it.path.endsWith("search/suggestions") }.map { it.query }

    @Test
    fun `a typed name (a short one by the search key) suggests the stand-in's hotels, a chosen one opens its hotel card, its cancel goes back`() {
        val activity = AppRun(backend).toStartScreen()
        activity.screenModel<StartViewModel>().handleIntent(StartIntent.SearchIconPressed)
        activity.waitForScreen(R.id.search_hotel_search)
        // Its cancel button goes back to the start screen.
        activity.tap(activity.getString(pl.valraren.core.localization.R.string.search_hotelSearch_topNavBarCombinationCtaButton_label))
        activity.waitForScreen(AppRun.START_SCREEN)
        activity.screenModel<StartViewModel>().handleIntent(StartIntent.SearchIconPressed)
        activity.waitForScreen(R.id.search_hotel_search)
        activity.waitForText(activity.getString(pl.valraren.core.localization.R.string.search_hotelSearch_screenState_initial_heading))

        val search = activity.screenModel<HotelSearchViewModel>()
        activity.type("Kr")
        waitUntil("'Kr' taken") { search.viewState.value.searchUiModel.value == "Kr" }
        idle()
        // The two letters are in the state and the app is idle, yet no suggestions request was
        // made: a term this short is not searched as it is typed.
        assertEquals(emptyList<String>(), suggestionTerms())
        // Too short to be searched as it is typed, it is searched by the keyboard's search key.
        activity.pressImeAction()
        activity.waitForText("Mirabello Village")
        activity.type("Hilton")
        // A name with no matching hotel shows the no-results heading.
        activity.waitForText(activity.getString(pl.valraren.core.localization.R.string.search_hotelSearch_screenState_noResults_heading))

        activity.type("Kreta")
        activity.waitForText("Mirabello Village")
        assertEquals(listOf("CREAKT", "CREMIR"), search.viewState.value.hotelSuggestions.map { it.code })
        // Exactly three requests, one per term and in order; the first came only from the search
        // key.
        assertEquals(listOf("term=Kr", "term=Hilton", "term=Kreta"), suggestionTerms())

        activity.tap("Mirabello Village")
        activity.waitForScreen(R.id.hotel_card)
        activity.waitForText("Mirabello Village")
        // The card is loaded by the hotel's code in the query; orEmpty() makes a request without a
        // query count as not matching.
        assertTrue(backend.requests.any { it.path.endsWith("hotel-card-season") && "hotelCode=CREMIR" in it.query.orEmpty() })
        // Opened by the hotel's code, without an offer: the card leads to the offer configurator.
        assertEquals(LoadingStateButtonAction.TO_CONFIGURATOR,
            activity.screenModel<HotelCardViewModel>().viewState.value.yourOfferUiModel.loadingStateButtonAction)
    }
}
