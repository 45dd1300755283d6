/*
 * Takes the rating dialog view model from the graph that standInApp() builds and records every
 * side effect it emits into a shared list. It then reads the requests that the graph's backend
 * received. The collector is launched before start(), so effects emitted while starting are kept.
 * The test waits for the asynchronous send before checking the single effect and the request body.
 */
package pl.valraren.feature.rateapp

import android.app.Application
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.feature.rateapp.navigation.RateAppDirection
import pl.valraren.library.repositories.standInApp
import standin.backend.AppGraph.Companion.await

/** When the rating dialog sends a review and when it turns to the store, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateAppDialogViewModelTest {

    private val graph = standInApp()
    private val effects = CopyOnWriteArrayList<Any>()
    /**
     * With Dispatchers.Unconfined the collector runs at once on the calling thread up to its first
     * suspension. That means it is already subscribed when start() runs on the next line.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val viewModel = graph.get<RateAppDialogViewModel>().apply {
        // The collector appends from the coroutine while the test reads. The list is a
        // CopyOnWriteArrayList, so a read never meets a concurrent modification error.
        scope.launch { sideEffect.collect { effects += it } }
        start()
    }

    @After
    fun stop() {
        // The collector is cancelled before the backend stops, so no collection outlives the test.
        scope.cancel()
        graph.backend.stop()
    }

    @Test
    fun `a rating is sent only once stars are picked, with the review and its stars`() {
        // The send button starts disabled because no stars are picked yet.
        assertFalse(viewModel.viewState.value.sendButtonEnabled)
        viewModel.onRateValueSelected(3)
        viewModel.onReviewInputTextChanged("Brak filtrów")
        assertTrue(viewModel.viewState.value.sendButtonEnabled)
        // Picking stars and typing change only the view state. No side effect is emitted before
        // validation.
        assertTrue(effects.isEmpty())

        viewModel.onFormValidated()
        // The send finishes asynchronously, so the test polls until an effect arrives.
        await { effects.isNotEmpty() }
        assertTrue(effects.single() is RateAppDirection.CloseWithSuccessResult)
        // received holds (name, body) pairs. single fails if no "app-rating" request was made, or
        // more than one was.
        val sent = graph.backend.data.received.single { it.first == "app-rating" }.second as JsonObject
        assertEquals(3, sent.get("rating").asInt)
        // The description must begin with the typed review and also contain the star count phrase
        // for 3.
        assertTrue(sent.get("description").asString.startsWith("Brak filtrów") && "3 gwiazdek" in sent.get("description").asString)
    }
}
