/*
 * Drives reservation PL2025001 from a deep link, through LegacyReservationDetailsActivity and its
 * Manage page, into SpecialRequestsActivity, and checks what the backend stores. The local helpers
 * forms, choose and send act on the form views the activity currently shows. The order matters:
 * the first send must fail validation and store nothing, and the second send, after the text field
 * is filled, must finish the activity and store all three values.
 */
package jobs.reservation

import android.view.View
import android.widget.EditText
import com.syveza.tui.R
import com.syveza.tui.fragment.reservations.ManageReservationFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.feature.reservation.details.specialrequest.SpecialRequestsActivity
import pl.valraren.feature.reservation.details.specialrequest.form.view.SpecialRequestFormView
import standin.backend.BackendStandIn

/**
 * Job 22: the older details' Manage page (under the "more" tab) starts the special requests; two requests are
 * chosen, the one that asks for more is refused while that field is empty, then both are sent.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class SpecialRequestsJobTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own backend,
     * which stop() releases after the test.
     */
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the manage page sends the chosen special requests`() {
        val app = ReservationRun(backend).start()
        app.open("tui://reservation/PL2025001")
        app.follow(LegacyReservationDetailsActivity::class.java)
        app.awaitThat("tabs") { app.string("reservation_tab_more") in app.text() }
        app.more(app.string("reservation_tab_manage"))
        // requireView throws while the fragment has no view, so runCatching turns any throw before
        // the page exists into false and the wait keeps polling.
        app.awaitThat("manage page") { runCatching { app.find<ManageReservationFragment>().requireView().isShown }.getOrDefault(false) }
        app.find<ManageReservationFragment>().requireView().findViewById<View>(R.id.specialRequestButton).performClick()
        app.idle()
        app.follow(SpecialRequestsActivity::class.java)

        // The form views are looked up again on each call, because adding a form changes the list;
        // index 0 is the first form and index 1 is the one added below.
        fun forms() = app.views<SpecialRequestFormView>()
        fun choose(form: Int, request: String) {
            forms()[form].findViewById<View>(R.id.select_request_container).performClick()
            app.awaitThat("requests") { request in app.text() }
            app.click(request)
            // The wait checks the text inside that one form, so the choice is seen in the form and
            // not only in the open list of requests.
            app.awaitThat("$request chosen") { request in app.text(forms()[form]) }
        }
        app.awaitThat("form") { forms().isNotEmpty() }
        choose(0, "Łóżeczko dla dziecka")
        // A second form must exist before choose(1, ...) runs, or forms()[1] would be out of
        // bounds.
        app.activity.findViewById<View>(R.id.add_new_form_button).performClick()
        app.idle()
        choose(1, "Podróż poślubna")
        fun send() {
            app.activity.findViewById<View>(R.id.send_request_button).performClick()
            app.idle()
        }
        send()
        // The first send has to be refused: the activity stays open, the validator message shows,
        // and nothing reaches the backend's data. The assert message carries the whole screen
        // text, so a failure shows what was on screen.
        assertFalse(app.activity.isFinishing)
        assertTrue(app.text().toString(), app.string("special_requests_select_required_validator_msg") in app.text())
        assertTrue(backend.data.reservation("PL2025001")!!.specialRequests.isEmpty())

        // Fills the first EditText of the first form, which is the field the first chosen request
        // needs before it can be sent.
        app.views<EditText>(forms()[0]).first().setText("2 lata")
        send()
        app.awaitThat("sent") { app.activity.isFinishing }
        // The stored requests are joined into one string so the three values can be checked in any
        // order.
        val sent = backend.data.reservation("PL2025001")!!.specialRequests.joinToString()
        assertTrue(sent, "Łóżeczko dla dziecka" in sent && "2 lata" in sent && "Podróż poślubna" in sent)
    }
}
