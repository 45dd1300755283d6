/*
 * Drives FavouritesViewModel with the real favourites and offers repositories over the standInApp
 * backend, and changes the favourites through the repository while the view model is alive. The
 * offers come from the first page of a saved search. One offer is favourited before the view model
 * is built and one after it. Updates arrive asynchronously, so the test waits for the expected
 * list each time.
 */
package pl.valraren.feature.favourites

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The favourites screen, through FavouritesViewModel and the real repositories against the backend stand-in:
 * the signed-in user's wish list, an offer added elsewhere while it is open, and the heart that removes one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouritesViewModelTest {

    private val graph = standInApp()

    @After
    fun close() = graph.backend.stop()

    @Test
    fun `the wish list shows, follows an offer added elsewhere, and its heart removes an offer until none is left`() {
        // The market and the sign-in must come before any repository call, because the wish list
        // belongs to the signed-in user.
        graph.selectMarket()
        graph.signIn()
        val favourites = graph.get<FavouritesRepository>()
        // Asks for a page of two offers; the destructuring needs at least two of them.
        val (first, second) = runBlocking { graph.get<OffersRepository>().getOffersList(graph.saveSearch(), OffersPagination(0, 2)).offers }
        runBlocking { favourites.addToFavourites(first.offerCode) }

        val model = graph.create(FavouritesViewModel::class.java)
        val codes = { model.viewState.value.offers.map { it.offerCode } }
        // This offer was added before the view model existed, so it is part of the first load.
        AppGraph.await { codes() == listOf(first.offerCode) }

        runBlocking { favourites.addToFavourites(second.offerCode) }
        // Compared as sets, because the order of the two offers is not checked.
        AppGraph.await { codes().toSet() == setOf(first.offerCode, second.offerCode) }

        model.handleIntent(FavouritesIntent.FavouriteIconPressed(first.offerCode))
        AppGraph.await { codes() == listOf(second.offerCode) }
        // The heart also removes the offer in the repository, not only on the screen.
        assertEquals(listOf(second.offerCode), runBlocking { favourites.getFavourites().map { it.offerCode } })

        model.handleIntent(FavouritesIntent.FavouriteIconPressed(second.offerCode))
        // Once the last offer is removed, the screen state is shown instead of a list.
        AppGraph.await { model.viewState.value.showScreenState }
        assertTrue(codes().isEmpty())
    }
}
