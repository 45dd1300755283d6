/*
 * Drives the app from a search's offers list into the first offer's hotel card, then through the
 * card's sections, its travel card and its offer configurator. Each step sends an intent straight
 * to the view model of the screen on top, then waits for the screen id or text that the intent
 * should bring. backend.requests, the calls the app made, is checked afterwards. hotelCard() is
 * the shared way in, and every later step starts from the card it leaves on screen. The backend is
 * started with each test instance and stopped after each test.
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
import pl.valraren.app.main.MainActivity
import pl.valraren.feature.hotelcard.configurator.offer.HotelOfferConfiguratorIntent
import pl.valraren.feature.hotelcard.configurator.offer.HotelOfferConfiguratorViewModel
import pl.valraren.feature.hotelcard.configurator.offer.model.MonthlyOffersUiModel.HotelOffersStatusUiModel.ContentLoaded
import pl.valraren.feature.hotelcard.main.HotelCardIntent
import pl.valraren.feature.hotelcard.main.HotelCardViewModel
import pl.valraren.feature.hotelcard.map.HotelCardMapViewModel
import pl.valraren.feature.hotelcard.rooms.HotelCardRoomsViewModel
import pl.valraren.feature.hotelcard.travelcard.HotelTravelCardIntent
import pl.valraren.feature.hotelcard.travelcard.HotelTravelCardViewModel
import pl.valraren.feature.offers.list.OffersListIntent
import pl.valraren.feature.offers.list.OffersListViewModel
import standin.backend.BackendStandIn

/** Jobs 8 and 9: the hotel card of an offer and its offer configurator. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class, qualifiers = "h1600dp")
class HotelCardJobTest {

    /**
     * Started when the field is initialised; JUnit makes a new instance for each test method, so
     * every test gets its own backend and its own record of requests.
     */
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    /** From the start, the search's offers, then the first offer's hotel card. */
    private fun hotelCard(): MainActivity {
        // The card opened is always the first offer's, so the texts waited for below depend on
        // which offer the backend lists first.
        val activity = AppRun(backend).offersList()
        val list = activity.screenModel<OffersListViewModel>()
        list.handleIntent(OffersListIntent.OfferItemPressed(list.viewState.value.offers.first().offerCode))
        activity.waitForScreen(R.id.hotel_card)
        // Waiting for the hotel's name as well as the screen id means callers get a card whose
        // content is shown, not just one navigated to.
        activity.waitForText("Coral Sea Palace")
        return activity
    }

    @Test
    fun `an offer opens its hotel card with its price (a guest's heart asks for the login), its sections open the hotel's description, rooms, food, departure route and map`() {
        val activity = hotelCard()
        activity.waitForText("4 780 zł")
        // A guest's heart asks for the login first.
        activity.screenModel<HotelCardViewModel>().handleIntent(HotelCardIntent.FavouriteIconPressed)
        val login = activity.getString(R.string.favourites_offer_alert_title)
        activity.waitForText(login)
        // The dialog is closed through the view model, and the wait holds until its title has left
        // every text, so the next intent is not sent while the dialog is still up.
        activity.screenModel<HotelCardViewModel>().handleIntent(HotelCardIntent.DialogDismissPressed)
        waitUntil("the dialog closed") { login !in activity.allText() }
        // Waits for the card before pressing, since each section opens from it and a back press
        // may not have settled yet; then it waits for the section's own screen id.
        fun section(pressed: HotelCardIntent, screen: Int) {
            activity.waitForScreen(R.id.hotel_card)
            activity.screenModel<HotelCardViewModel>().handleIntent(pressed)
            activity.waitForScreen(screen)
        }
        section(HotelCardIntent.ShowHotelDetailsItemPressed, R.id.hotel_card_description)
        activity.waitForText("6 basenów, w tym podgrzewany")
        // Checks that the description was fetched: some request's path holds this segment.
        assertTrue(backend.requests.any { "tui-hotels" in it.path })

        activity.onBackPressedDispatcher.onBackPressed()
        section(HotelCardIntent.ShowHotelRoomsItemPressed, R.id.hotel_card_rooms)
        activity.waitForText("Pokój 2-osobowy")
        // The room names are compared in order from the view state, so a reordered or missing room
        // fails even when the first name is shown.
        assertEquals(listOf("Pokój 2-osobowy", "Pokój rodzinny", "Apartament z widokiem na morze"),
            activity.screenModel<HotelCardRoomsViewModel>().viewState.value.roomDetailsUiModels.map { it.roomName })

        activity.onBackPressedDispatcher.onBackPressed()
        section(HotelCardIntent.ShowHotelFoodItemPressed, R.id.hotel_card_food)
        activity.waitForText("Napoje z importu 24 h")
        activity.waitForText("Ultra All Inclusive")

        // The departure flight's travel card leads to its route, which names each airport with its code.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen(R.id.hotel_card)
        activity.tap("Departure flight")
        activity.waitForScreen(R.id.hotel_travel_card)
        activity.screenModel<HotelTravelCardViewModel>().handleIntent(HotelTravelCardIntent.HotelTravelDetailsPressed)
        activity.waitForScreen(R.id.hotel_travel_details)
        activity.waitForText("Flight route place Katowice - Pyrzowice (KTW)")
        activity.waitForText("Flight route place Hurghada (HRG)")

        activity.onBackPressedDispatcher.onBackPressed()
        // Waiting between the two back presses keeps each press to one step: route to travel card,
        // then travel card to hotel card.
        activity.waitForScreen(R.id.hotel_travel_card)
        activity.onBackPressedDispatcher.onBackPressed()
        section(HotelCardIntent.ShowHotelMapItemPressed, R.id.hotel_card_map)
        activity.waitForText("Coral Sea Palace")
        // The !! fails the test with a NullPointerException when the map has no marker, before the
        // coordinates are compared.
        val marker = activity.screenModel<HotelCardMapViewModel>().viewState.value.marker!!
        assertEquals(27.1783 to 33.8286, marker.latitude to marker.longitude)
    }

    @Test
    fun `the offer configurator lists the hotel's departures month by month, a departure picked goes on to its rooms`() {
        val activity = hotelCard()
        activity.screenModel<HotelCardViewModel>().handleIntent(HotelCardIntent.OfferConfiguratorButtonPressed)
        activity.waitForScreen(R.id.hotel_offer_configurator)
        val configurator = activity.screenModel<HotelOfferConfiguratorViewModel>()
        // The month's offers are loaded (not the loading placeholders) and its month is saved (the heading).
        val monthly = { configurator.viewState.value.monthlyOffers }
        // size > 1 makes the last offer differ from the first, which the next month's checks rely
        // on; the heading must be set too, because it is waited for as text next.
        waitUntil("two departures") { monthly().run { offersStatus == ContentLoaded && heading.isNotEmpty() && offers.size > 1 } }
        // The last departure of the first month shown, kept so the test can later prove it is gone
        // from the next month's list.
        val december = monthly().offers.last().offerCode
        activity.waitForText(monthly().heading)

        configurator.handleIntent(HotelOfferConfiguratorIntent.MonthSelectBarEndArrowPressed)
        activity.waitForText("styczeń 2027")
        // The heading changes before the month's offers are asked for; until they come, December's are the ones kept.
        waitUntil("January's departures") { monthly().run { offersStatus == ContentLoaded && offers.none { it.offerCode == december } } }
        // A departure of the month left behind is no longer offered.
        configurator.handleIntent(HotelOfferConfiguratorIntent.HotelOfferSelected(december))
        // Continuing with that stale selection ends in the generic error snackbar rather than the
        // rooms screen.
        configurator.handleIntent(HotelOfferConfiguratorIntent.ContinuePressed)
        val error = activity.getString(R.string.common_snackbar_genericError_body)
        activity.waitForText(error)
        waitUntil("the error gone") { error !in activity.allText() }

        // Read after the wait, so this is one of the next month's loaded departures and never the
        // kept one.
        val january = configurator.viewState.value.monthlyOffers.offers.first().offerCode
        configurator.handleIntent(HotelOfferConfiguratorIntent.HotelOfferSelected(january))
        configurator.handleIntent(HotelOfferConfiguratorIntent.ContinuePressed)
        activity.waitForScreen(R.id.hotel_offer_rooms_configurator)
        // The chosen code must appear in the path or body of some request, showing that continue
        // passed it to the backend.
        assertTrue(backend.requests.any { january in it.path || january in it.body })
    }
}
