/*
 * Checks that OffersFiltersViewModel's select button follows the offer count of the saved search.
 * The expected counts come from OffersRepository.getOffersCount with the same filters the model is
 * given, and mapper.mapToSelectButtonText turns each count into the text the state must reach, so
 * the test hard-codes neither counts nor wording. Each intent is followed by a wait on the button
 * text, because the recount can finish after handleIntent returns.
 */
package pl.valraren.feature.offers.filter.main

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.feature.offers.filter.main.navigation.OffersFiltersDirection
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.saveSearch
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.standInApp
import standin.backend.AppGraph

/**
 * The offers filters of the saved search, through OffersFiltersViewModel and the real repositories against the
 * backend stand-in: the select button counts the offers of the search with the picked filters, and a clear
 * counts the whole search again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersFiltersViewModelTest {

    private val graph = standInApp()

    @After
    fun close() = graph.backend.stop()

    @Test
    fun `picking filters recounts the offers on the select button, and clearing them counts the whole search`() {
        graph.selectMarket()
        val search = graph.saveSearch()
        val offers = graph.get<OffersRepository>()
        // Counts the offers for the saved search, with the given filter values replacing its own
        // through copy.
        val count = { filters: Map<String, List<String>> -> runBlocking { offers.getOffersCount(search.copy(selectedFilterValues = filters)) } }
        val model = graph.create(OffersFiltersViewModel::class.java)
        val mapper = graph.get<OffersFiltersMapper>()
        val directions = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { model.sideEffect.collect { directions += it } }
        // all is the unfiltered count, which the button must show before any pick and again after
        // a clear.
        val all = count(emptyMap())
        AppGraph.await { model.viewState.value.filterUiModels.isNotEmpty() && model.viewState.value.selectButtonText == mapper.mapToSelectButtonText(all) }

        model.handleIntent(OffersFiltersIntent.FilterMultipleChoicePicked("hotelStandard", listOf("5")))
        val fiveStars = count(mapOf("hotelStandard" to listOf("5")))
        // The five-star count must be above zero and below the total, so the filter really narrows
        // the list and the button text has to change.
        assertTrue(fiveStars in 1 until all)
        AppGraph.await { model.viewState.value.selectButtonText == mapper.mapToSelectButtonText(fiveStars) }

        model.handleIntent(OffersFiltersIntent.FilterSingleChoicePicked("tripAdvisorRating", "4.5"))
        // The expected map combines both picks, and it serves both for the count here and for the
        // result checked after Select.
        val picked = mapOf("hotelStandard" to listOf("5"), "tripAdvisorRating" to listOf("4.5"))
        val rated = count(picked)
        AppGraph.await { model.viewState.value.selectButtonText == mapper.mapToSelectButtonText(rated) }
        // The button is enabled exactly when the combined count is above zero, whatever that count
        // turns out to be.
        assertEquals(rated > 0, model.viewState.value.isSelectButtonEnabled)

        model.handleIntent(OffersFiltersIntent.SelectPressed)
        AppGraph.await { directions.isNotEmpty() }
        // The price selector (per person unless chosen otherwise) goes back with the picked filters.
        assertEquals(listOf<Any>(OffersFiltersDirection.NavigateUpWithResult(picked + ("priceSelector" to listOf("PER_PERSON")))), directions)

        // Clearing brings the text back to the unfiltered count taken at the start.
        model.handleIntent(OffersFiltersIntent.ClearPressed)
        AppGraph.await { model.viewState.value.selectButtonText == mapper.mapToSelectButtonText(all) }
    }
}
