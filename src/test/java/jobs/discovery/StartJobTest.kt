/*
 * Checks the start screen against the backend: the recommendation and search-box texts, the
 * offers-count button, a search tab switch, and a recommendation opening the offers list. The
 * number on the button is verified by sending the app's own count request to the backend again and
 * comparing the answer.
 */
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
import java.net.HttpURLConnection
import java.net.URL

/** Job 2: the start screen, its search box (with the count of offers) and the market's recommendations. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class StartJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the start screen shows the search box with its count of offers and the recommendations, a tab changes the search, a recommendation opens its offers`() {
        val activity = AppRun(backend).toStartScreen()
        activity.waitForText("Ciepły Egipt z All Inclusive")
        val shown = activity.allText()
        assertTrue(shown.toString(), "Lato z rabatem First Minute" in shown && "Dowolne lotnisko" in shown)
        // The search button shows the count of offers that the stand-in finds for the app's count request.
        waitUntil("the offers count") { activity.allText().any { Regex("offer count button \\d+ hotels?").matches(it) } }
        // The last count request is sent again with the same path, Market header and body, so the
        // backend answers with the number the app should have received; the reply is parsed as a
        // plain integer.
        val asked = backend.requests.last { it.path.endsWith("search/offers/count") }
        val count = (URL("http://127.0.0.1:${backend.port}${asked.path}").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Market", asked.header("Market"))
            outputStream.use { it.write(asked.body.toByteArray()) }
            inputStream.bufferedReader().readText().trim().toInt()
        }
        // More than one offer, so the button label awaited below uses the plural "hotels".
        assertTrue("$count offers", count > 1)
        activity.waitForText("offer count button $count hotels")

        val start = activity.screenModel<StartViewModel>()
        start.handleIntent(StartIntent.SearchTabSelected(start.viewState.value.search.tabs.first { it.label == "Dojazd własny" }))
        // Choosing the tab labelled "Dojazd własny" must remove the text "Dowolne lotnisko" from
        // the screen.
        waitUntil("the search by car") { "Dowolne lotnisko" !in activity.allText() }

        start.handleIntent(StartIntent.RecommendationPressed("EGIPT-AI"))
        activity.waitForScreen(R.id.offers_list)
        activity.waitForText("Coral Sea Palace")
        // Some offers request must carry EG-HRG in its body after the recommendation is pressed.
        assertTrue(backend.requests.any { it.path.endsWith("search/offers") && "EG-HRG" in it.body })
    }
}
