package jobs.discovery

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
import pl.valraren.feature.start.StartIntent
import pl.valraren.feature.start.StartViewModel
import standin.backend.BackendStandIn

/** Job 2: the start screen, its search box and the market's recommendations. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class StartJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the start screen shows the search box and the recommendations, a tab changes the search, a recommendation opens its offers`() {
        val activity = AppRun(backend).toStartScreen()
        activity.waitForText("Ciepły Egipt z All Inclusive")
        val shown = activity.allText()
        assertTrue(shown.toString(), "Lato z rabatem First Minute" in shown && "Dowolne lotnisko" in shown)

        val start = activity.screenModel<StartViewModel>()
        start.handleIntent(StartIntent.SearchTabSelected(start.viewState.value.search.tabs.first { it.label == "Dojazd własny" }))
        waitUntil("the search by car") { "Dowolne lotnisko" !in activity.allText() }

        start.handleIntent(StartIntent.RecommendationPressed("EGIPT-AI"))
        activity.waitForScreen(R.id.offers_list)
        activity.waitForText("Coral Sea Palace")
        assertTrue(backend.requests.any { it.path.endsWith("search/offers") && "EG-HRG" in it.body })
    }
}
