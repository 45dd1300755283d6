package jobs.account

import com.syveza.tui.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.faq.FaqActivity

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class ExploreJobTest {
    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    private fun show(tag: String) = println("$tag ${app.screen?.let(app.activity.resources::getResourceEntryName)}: ${app.text}")

    @Test
    fun explore3() {
        app.signIn("jan.kowalski@example.com", "Wakacje2025!")
        app.await("reservations") { app.screen == R.id.reservation_list_fragment }
        app.open("tui://reservation/PL2025001")
        val details = app.started(pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity::class.java).get()
        app.idle()
        println("DET " + AccountRun.texts(details))
        val tax = AccountRun.views(details.window.decorView).filterIsInstance<pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxView>()
        println("TAX $tax")
        tax.first().getActionArrowButton().performClick()
        app.idle()
        val form = shadowOf(details).nextStartedActivityForResult
        println("FORM ${form?.intent} ${form?.intent?.extras}")
        val taxActivity = org.robolectric.Robolectric.buildActivity(pl.valraren.feature.airportsecuritytax.AirportSecurityTaxActivity::class.java, form.intent).setup().get()
        app.idle()
        println("FORMTXT " + AccountRun.texts(taxActivity))
    }

    @Test
    fun explore2() {
        app.tab(R.id.nav_graph_more_menu)
        runCatching { app.click("App settings"); app.click("Country"); show("COUNTRY") }.onFailure { println("Y1 $it") }
        runCatching { app.back(); app.click("Notifications"); show("NOTIF"); println("NOTIF ${shadowOf(app.activity).nextStartedActivity} ${shadowOf(app.activity).nextStartedActivity}") }.onFailure { println("Y2 $it") }
        runCatching { app.click("App info"); app.click("Licences"); println("LIC " + AccountRun.texts(app.started(pl.valraren.library.licences.LicencesActivity::class.java).get())) }.onFailure { println("Y3 $it") }
        runCatching { app.click("Privacy policy"); println("PRIV ${shadowOf(app.activity).nextStartedActivity}") }.onFailure { println("Y4 $it") }
        runCatching { app.open("tui://currencyconverter"); app.idle(); show("CUR") }.onFailure { println("Y5 $it") }
        runCatching { app.type("100"); app.idle(); show("CUR2") }.onFailure { println("Y6 $it") }
        runCatching { app.click("PLN"); show("CUR3") }.onFailure { println("Y7 $it") }
    }

    @Test
    fun explore() {
        app.tab(R.id.nav_graph_more_menu)
        runCatching { app.click("Faq"); val faq = app.started(FaqActivity::class.java); println("FAQ " + AccountRun.texts(faq.get())) }.onFailure { println("X4 $it"); it.printStackTrace(System.out) }
        runCatching { app.click("Contact"); println("CONTACT ${shadowOf(app.activity).nextStartedActivity}") }.onFailure { println("X5 $it") }
        runCatching { app.click("Rate app"); show("RATE") }.onFailure { println("X6 $it") }
        runCatching { app.back(); app.signIn("jan.kowalski@example.com", ""); app.idle(); show("PWD") }.onFailure { println("X7 $it") }
        runCatching { app.click("Start chat"); show("CHAT") ; println("WV " + AccountRun.views(app.activity.window.decorView).filterIsInstance<android.webkit.WebView>().map { shadowOf(it).lastLoadedUrl + " " + shadowOf(it).lastAdditionalHttpHeaders })}.onFailure { println("X8 $it") }
    }
}
