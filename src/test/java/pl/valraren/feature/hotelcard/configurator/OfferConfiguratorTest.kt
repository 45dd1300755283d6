/*
 * Runs the two configurator view models in sequence against the standInApp backend. Navigation
 * arguments pass through the graph's shared SavedStateHandle, which each view model reads when it
 * is created. The first offer of a saved search seeds the configurator, whose monthly calendar is
 * asserted, changed and continued. The direction the configurator emits supplies the fields of the
 * rooms screen's argument. The rooms view model then gets a room and a board picked, and its
 * direction back to the hotel card carries both the picked departure and the board's offer code.
 */
package pl.valraren.feature.hotelcard.configurator

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.feature.hotelcard.configurator.offer.HotelOfferConfiguratorIntent
import pl.valraren.feature.hotelcard.configurator.offer.HotelOfferConfiguratorViewModel
import pl.valraren.feature.hotelcard.configurator.offer.model.MonthlyOffersUiModel.HotelOffersStatusUiModel
import pl.valraren.feature.hotelcard.configurator.offer.navigation.HotelOfferConfiguratorDirection
import pl.valraren.feature.hotelcard.configurator.rooms.HotelOfferRoomsIntent
import pl.valraren.feature.hotelcard.configurator.rooms.HotelOfferRoomsViewModel
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsArg
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsDirection
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.saveSearch
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.standInApp
import standin.backend.AppGraph

/**
 * The offer configurator of a hotel card, through its view models and the real repositories against the
 * backend stand-in: a departure picked in the month's price calendar goes on to its rooms, and the room
 * and board picked there go back to the hotel card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferConfiguratorTest {

    private val graph = standInApp()
    /**
     * Side effects of both view models, in arrival order; cleared before the rooms screen starts.
     */
    private val directions = mutableListOf<Any>()

    @After
    fun close() = graph.backend.stop()

    @Test
    fun `a departure picked in the calendar goes on to its rooms, and the room and board picked there to the hotel card`() {
        graph.selectMarket()
        val search = graph.saveSearch()
        // The first offer of the first page is the departure the configurator opens on.
        val offer = runBlocking { graph.get<OffersRepository>().getOffersList(search, OffersPagination(0, 1)).offers.first() }
        // The screens' navigation arguments, as their fragments hand them over.
        val arguments = graph.get<SavedStateHandle>()
        // Set before create, because the view model reads its arguments when it is built.
        arguments["hotelCode"] = offer.hotel.hotelCode
        arguments["offerCode"] = offer.offerCode

        val configurator = graph.create(HotelOfferConfiguratorViewModel::class.java)
        // Subscribed right after creation, so the effect from ContinuePressed is captured.
        CoroutineScope(Dispatchers.Unconfined).launch { configurator.sideEffect.collect { directions += it } }
        // The calendar loads asynchronously, and the assertions below need its content.
        AppGraph.await { configurator.viewState.value.monthlyOffers.offersStatus == HotelOffersStatusUiModel.ContentLoaded }
        val departures = configurator.viewState.value.monthlyOffers.offers
        // The offer passed in is the only one preselected.
        assertEquals(listOf(offer.offerCode), departures.filter { it.isSelected }.map { it.offerCode })

        // Takes any other departure, so the calendar must hold at least two.
        val picked = departures.first { it.offerCode != offer.offerCode }.offerCode
        configurator.handleIntent(HotelOfferConfiguratorIntent.HotelOfferSelected(picked))
        // The selection moves at once and stays single: the first offer is no longer selected.
        assertEquals(listOf(picked), configurator.viewState.value.monthlyOffers.offers.filter { it.isSelected }.map { it.offerCode })
        configurator.handleIntent(HotelOfferConfiguratorIntent.ContinuePressed)
        AppGraph.await { directions.isNotEmpty() }
        // The cast fails if the effect is any other direction.
        val toRooms = directions.single() as HotelOfferConfiguratorDirection.ToHotelOfferRooms
        assertEquals(picked, toRooms.offerCode)

        // Cleared so that the single effect checked at the end comes from the rooms screen.
        directions.clear()
        // The rooms argument is assembled from the direction's fields and must be set before the
        // rooms view model is created.
        arguments["hotelOfferRoomsArg"] = with(toRooms) { HotelOfferRoomsArg(0, offerCode, hotelCode, airportCode, departureHour, startDate, endDate) }
        val rooms = graph.create(HotelOfferRoomsViewModel::class.java)
        CoroutineScope(Dispatchers.Unconfined).launch { rooms.sideEffect.collect { directions += it } }
        // Room cards load asynchronously; the last one is picked below.
        AppGraph.await { rooms.viewState.value.roomCardUiModels.isNotEmpty() }
        val room = rooms.viewState.value.roomCardUiModels.last()
        rooms.handleIntent(HotelOfferRoomsIntent.RoomMarkedAsSelected(room.roomCode))
        // Food options are read only after the room is marked, from the card that is now selected.
        val board = rooms.viewState.value.roomCardUiModels.single { it.isSelected }.foodOptions.last()
        rooms.handleIntent(HotelOfferRoomsIntent.FoodOptionSelected(room.roomCode, board.offerCode))
        rooms.handleIntent(HotelOfferRoomsIntent.RoomSelected)
        AppGraph.await { directions.isNotEmpty() }
        // The hotel card receives the departure picked in the calendar and a list with the chosen
        // board's offer code.
        assertEquals(listOf<Any>(HotelOfferRoomsDirection.ToHotelCard(picked, listOf(board.offerCode))), directions)
    }
}
