/*
 * Checks the hotel card from end to end. An offer is taken from the saved search, added to the
 * wish list, and its code is put into the graph's SavedStateHandle before HotelCardViewModel is
 * created, so the code is in place when the model is built. The test then polls the view state
 * until the card and the offer section have both finished loading and the heart is filled, and
 * compares the hotel name, description, price and screen state.
 */
package pl.valraren.feature.hotelcard.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.library.repositories.FavouritesRepository
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.saveSearch
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.signIn
import pl.valraren.library.repositories.standInApp
import standin.backend.AppGraph

/**
 * The hotel card of an offer, through HotelCardViewModel and the real repositories against the backend
 * stand-in: the hotel, its description, the offer's price and the heart of an offer on the wish list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HotelCardViewModelTest {

    private val graph = standInApp()

    @After
    fun close() = graph.backend.stop()

    @Test
    fun `the card of an offer on the wish list shows its hotel, description, price and a filled heart`() {
        graph.selectMarket()
        graph.signIn()
        // first() fails the test if the saved search returns no offers.
        val offer = runBlocking { graph.get<OffersRepository>().getOffersList(graph.saveSearch(), OffersPagination(0, 1)).offers.first() }
        runBlocking { graph.get<FavouritesRepository>().addToFavourites(offer.offerCode) }
        graph.get<SavedStateHandle>()["offerCode"] = offer.offerCode

        val model = graph.create(HotelCardViewModel::class.java)
        // This is a lambda rather than a value, so each call reads the current state and not the
        // one present when the model was created.
        val state = { model.viewState.value }
        // All three conditions are awaited together, so the assertions below run only once the
        // card, the offer section and the wish-list flag have all settled.
        AppGraph.await { !state().isLoading && !state().yourOfferUiModel.isLoading && state().headline.isFavourite }

        assertEquals(offer.hotel.name, state().headline.hotelName)
        assertTrue(state().hotelDescription.isNotEmpty())
        // The price text is filtered down to digits, so the check holds whatever currency sign or
        // separators the formatting adds.
        assertTrue(state().yourOfferUiModel.fullPrice.filter(Char::isDigit).isNotEmpty())
        assertFalse(state().isScreenStateVisible)
    }
}
