/*
 * Runs OffersListViewModel with its real use cases and repositories against the backend that
 * standInApp() starts, and reads the backend's recorded requests to see which page was asked for.
 * viewModel() selects a market and saves a search before it creates the model. loaded() counts the
 * list as settled only when its status is ContentLoaded and no card has an empty offer code. Two
 * tests swap a dependency through graph.give before the model is created: a paged use case whose
 * repository can be made to throw, and a favourites repository whose add is delayed. The last test
 * saves its own search, sorted by flight date, and reads the calendar strip.
 */
package pl.valraren.feature.offers.list

import android.app.Application
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.repositories.FavouritesRepository
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.usecase.offers.GetPagedOffersListUseCase
import pl.valraren.library.repositories.domain.usecase.offers.GetPromotedOffersUseCase
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.saveSearch
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.signIn
import pl.valraren.library.repositories.standInApp
import standin.backend.AppGraph

/**
 * The offers list of the saved search, through OffersListViewModel, its use cases and the real
 * repositories against the backend stand-in: the first page with the promoted offers, the next page on
 * scrolling, and the heart of an offer card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersListViewModelTest {

    private val graph = standInApp()
    private val offers = graph.get<OffersRepository>()
    private val favourites = graph.get<FavouritesRepository>()
    /**
     * This is a getter, so each read asks the backend again and sees the requests recorded up to
     * that moment.
     */
    private val requests get() = graph.backend.requests
    /**
     * viewModel() sets this, so the use-case calls below ask with the same search the model loads.
     */
    private lateinit var search: SearchState

    private fun viewModel(): OffersListViewModel {
        graph.selectMarket()
        search = graph.saveSearch()
        return graph.create(OffersListViewModel::class.java)
    }

    private val OffersListViewModel.state get() = viewState.value

    private fun OffersListViewModel.loaded() =
        state.listStatus == OfferListStatusUiState.ContentLoaded && state.offers.none { it.offerCode.isEmpty() }

    @After
    fun close() = graph.backend.stop()

    @Test
    fun `the saved search shows the promoted offers before its first page, and scrolling appends the next page`() {
        val model = viewModel()
        AppGraph.await { model.loaded() }

        // The promoted offers and the regular count are fetched for the same search, and the
        // expected first page and header are built from them.
        val (promoted, total) = runBlocking {
            graph.get<GetPromotedOffersUseCase>()(search).getOrThrow() to offers.getOffersCount(search)
        }
        val firstPage = model.state.offers.map { it.offerCode }
        assertEquals(promoted.offers.map { it.offerCode }, firstPage.take(promoted.offers.size))
        // With pages of 30 offers, more than 60 regular offers means the second page is full as
        // well.
        assertTrue(total > 60)
        // The first page holds the promoted offers followed by 30 regular ones.
        assertEquals(promoted.offers.size + 30, firstPage.size)
        // The header counts promoted and regular offers together. With, say, 4 promoted and 75
        // regular offers, count is 79, and the title is the plural string for 79.
        val count = promoted.pagination.totalCount!! + total
        assertEquals(graph.get<StringResourceResolver>().getQuantityString(R.plurals.hotels, count, count), model.state.header.title)

        model.handleIntent(OffersListIntent.OfferListScrolledDown)
        AppGraph.await { model.loaded() && model.state.offers.size > firstPage.size }

        val secondPage = model.state.offers.drop(firstPage.size).map { it.offerCode }
        assertEquals(30, secondPage.size)
        // No code from the first page, promoted ones included, appears again, so scrolling fetched
        // new offers and did not repeat the first page.
        assertTrue(secondPage.none { it in firstPage })
        val pages = requests.filter { it.path.endsWith("tui-search/api/search/offers") }.map { it.body }
        // The last offers request in the backend's log asked for page 1, the page after the first
        // load.
        assertTrue(pages.last().contains("\"page\":1"))
    }

    @Test
    fun `a next page that failed to load is asked for again on try again`() {
        var offline = false
        // This wrapper hands every call to the real repository, except that getOffersList throws
        // while offline is set. It is registered before viewModel(), so the model's paged use case
        // uses the wrapper.
        graph.give(GetPagedOffersListUseCase::class.java, GetPagedOffersListUseCase(object : OffersRepository by offers {
            override suspend fun getOffersList(searchState: SearchState, pagination: OffersPagination) =
                if (offline) error("No connection") else offers.getOffersList(searchState, pagination)
        }))
        val model = viewModel()
        AppGraph.await { model.loaded() }
        val firstPage = model.state.offers.size

        offline = true
        model.handleIntent(OffersListIntent.OfferListScrolledDown)
        // The failed next page ends in LoadingMoreError. offline is then cleared so the retry can
        // succeed.
        AppGraph.await { model.state.listStatus == OfferListStatusUiState.LoadingMoreError }
        offline = false
        model.handleIntent(OffersListIntent.TryLoadOffersAgainPressed)
        AppGraph.await { model.loaded() && model.state.offers.size > firstPage }

        val pages = requests.filter { it.path.endsWith("tui-search/api/search/offers") }.map { it.body }
        // The retry asks for the same page 1 that the failed scroll wanted.
        assertTrue(pages.last().contains("\"page\":1"))
    }

    @Test
    fun `the heart asks a signed-out user to sign in, and adds and removes the offer for a signed-in one`() {
        val model = viewModel()
        AppGraph.await { model.loaded() }
        val offer = model.state.offers.first().offerCode

        model.handleIntent(OffersListIntent.FavouriteIconPressed(offer))
        AppGraph.await { model.state.dialog != null }
        // For a signed-out user, the press opens the login dialog.
        assertEquals(OffersListDialogType.LoginDialog, model.state.dialog)

        graph.signIn()
        model.handleIntent(OffersListIntent.FavouriteIconPressed(offer))
        // The wait checks the repository itself, and then the card's heart is read from the state.
        AppGraph.await { runBlocking { favourites.isFavorite(offer) } }
        assertTrue(model.state.offers.first { it.offerCode == offer }.favourite)

        model.handleIntent(OffersListIntent.FavouriteIconPressed(offer))
        AppGraph.await { runBlocking { !favourites.isFavorite(offer) } }
        assertFalse(model.state.offers.first { it.offerCode == offer }.favourite)
    }

    @Test
    fun `a heart pressed on a second offer while the first one's add runs keeps both offers in the favourites`() {
        graph.give(FavouritesRepository::class.java, object : FavouritesRepository by favourites {
            // A slow connection: the first add still runs when the second heart is pressed.
            override suspend fun addToFavourites(offerCode: String) {
                // The delay comes before the real add, so each add stays pending for at least 300
                // ms.
                delay(300)
                favourites.addToFavourites(offerCode)
            }
        })
        val model = viewModel()
        AppGraph.await { model.loaded() }
        graph.signIn()
        // The first regular offer may be a promoted one too: two different offers.
        val (first, second) = model.state.offers.map { it.offerCode }.distinct()

        // Both hearts are pressed while the first add is still delayed, and both offers must end
        // up in the favourites, so the second press is not lost to the first.
        model.handleIntent(OffersListIntent.FavouriteIconPressed(first))
        model.handleIntent(OffersListIntent.FavouriteIconPressed(second))
        AppGraph.await { runBlocking { favourites.isFavorite(first) && favourites.isFavorite(second) } }
        assertTrue(model.state.offers.filter { it.offerCode == first || it.offerCode == second }.all { it.favourite })
    }

    @Test
    fun `sorted by flight date, a first week whose one departure is its seventh day opens the calendar on that day`() {
        graph.selectMarket()
        // The stand-in's Paradise Park leaves on Thursdays only, so the week from a Friday has its offers on the seventh day.
        val friday = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY))
        runBlocking {
            // The search is saved straight to GlobalSearchRepository. It is narrowed to one
            // destination code and covers 21 days, from that Friday to Friday plus 20.
            graph.get<GlobalSearchRepository>().saveSearchState(graph.saveSearch().copy(
                selectedDestinationsCodes = listOf("TFSPAR"), sortCode = "flightDate",
                startDate = friday.toString(), endDate = friday.plusDays(20).toString(),
            ))
        }
        val model = graph.create(OffersListViewModel::class.java)
        // The wait also ends when the list has loaded, so an empty calendar shows up as a failed
        // assertion below.
        AppGraph.await { model.state.lastMinuteItems.isNotEmpty() || model.loaded() }

        val first = model.state.lastMinuteItems.firstOrNull()
        // Friday plus six days is the following Thursday, the seventh day of the first week, and
        // that day must be the first calendar item.
        assertEquals(friday.plusDays(6).toString(), first?.date)
        assertTrue(first!!.isSelected && first.price.isNotBlank())
    }
}
