package jobs.discovery

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.favourites.FavouritesIntent
import pl.valraren.feature.favourites.FavouritesViewModel
import pl.valraren.feature.offers.list.OffersListIntent
import pl.valraren.feature.offers.list.OffersListViewModel
import pl.valraren.feature.start.StartIntent
import pl.valraren.feature.start.StartViewModel
import standin.backend.BackendStandIn

/** Jobs 36 and 4 (its favourite toggle): the favourites tab. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class FavouritesJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the favourites tab asks a guest to log in and its button opens the login`() {
        val activity = AppRun(backend).toStartScreen()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_graph_favourites
        activity.waitForScreen(R.id.favourites_fragment)
        activity.waitForText(activity.getString(R.string.favourites_screenState_loginRequired_heading))
        activity.screenModel<FavouritesViewModel>().handleIntent(FavouritesIntent.LogInButtonPressed)
        activity.waitForScreen(R.id.login_start_fragment)
    }

    @Test
    fun `after the login, two offers' hearts add them to the favourites tab, where one's heart removes it and the other stays`() {
        val activity = AppRun(backend).toStartScreen()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        tabs.selectedItemId = R.id.nav_graph_favourites
        activity.waitForScreen(R.id.favourites_fragment)
        activity.screenModel<FavouritesViewModel>().handleIntent(FavouritesIntent.LogInButtonPressed)
        activity.logIn("jan.kowalski@example.com", "Wakacje2025!")

        tabs.selectedItemId = R.id.nav_graph_start
        activity.waitForScreen(AppRun.START_SCREEN)
        activity.screenModel<StartViewModel>().handleIntent(StartIntent.SearchButtonPressed)
        activity.waitForScreen(R.id.offers_list)
        activity.waitForText("Coral Sea Palace")
        val list = activity.screenModel<OffersListViewModel>()
        // Two offers of two hotels: the first one's and another hotel's.
        val first = list.viewState.value.offers.first()
        // The cheapest offers come first, so which hotels fill a page depends on the day: pages are loaded, as scrolling
        // down does, until another hotel's offer shows.
        while (list.viewState.value.offers.none { it.hotelName != first.hotelName }) {
            val shown = list.viewState.value.offers.size
            list.handleIntent(OffersListIntent.OfferListScrolledDown)
            waitUntil("the next page") { list.viewState.value.offers.size > shown }
        }
        val other = list.viewState.value.offers.first { it.hotelName != first.hotelName }
        for (offer in listOf(first.offerCode, other.offerCode)) {
            list.handleIntent(OffersListIntent.FavouriteIconPressed(offer))
            waitUntil("$offer a favourite") { list.viewState.value.offers.first { it.offerCode == offer }.favourite }
            // A heart pressed while the last one's request is out cancels it (as the list's code has it): one at a time.
            waitUntil("$offer sent") { backend.requests.any { it.method == "POST" && it.path.endsWith("wishlist/$offer") } }
            idle()
        }

        tabs.selectedItemId = R.id.nav_graph_favourites
        activity.waitForScreen(R.id.favourites_fragment)
        val favourites = activity.screenModel<FavouritesViewModel>()
        waitUntil("the favourites") { favourites.viewState.value.offers.map { it.offerCode }.toSet() == setOf(first.offerCode, other.offerCode) }
        activity.waitForText(first.hotelName)
        // The other card, below the fold while the first is there, moves up once the first is removed.
        favourites.handleIntent(FavouritesIntent.FavouriteIconPressed(first.offerCode))
        waitUntil("one favourite left") { activity.allText().let { shown -> shown.none { first.hotelName in it } && shown.any { other.hotelName in it } } }
        assertTrue(backend.requests.any { it.method == "DELETE" && it.path.endsWith("wishlist/${first.offerCode}") })
    }
}
