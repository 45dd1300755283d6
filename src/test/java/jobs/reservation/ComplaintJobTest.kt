package jobs.reservation

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.complaint.ComplaintActivity
import pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel
import pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel
import pl.valraren.feature.complaint.problemform.ComplaintProblemFormViewModel
import pl.valraren.feature.complaint.summary.ComplaintSummaryViewModel
import pl.valraren.feature.reservation.details.summary.ReservationSummaryFragment
import pl.valraren.feature.reservation.details.summary.ReservationSummaryViewModel
import pl.valraren.library.design.input.inputview.InputView
import pl.valraren.library.design.selector.textselector.TextSelector
import standin.backend.BackendStandIn

/** Job 24: a complaint filed from a trip's summary (contact data, two problems), then its history. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class ComplaintJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `a complaint with two described problems is sent and shows in the trip's complaint history`() {
        val app = ReservationRun(backend).toCzDetails()
        val main = app.activity
        // The details screen puts a new summary in place each time it shows again.
        fun summary() = app.vm<ReservationSummaryViewModel>(app.find<ReservationSummaryFragment>())
        // summary() is looked up again on each call, so it reaches the summary that is current
        // after the details screen shows again.
        summary().onComplaintFormItemClicked()
        app.follow(ComplaintActivity::class.java)
        app.await(R.id.complaint_contact_form_fragment)
        // Typing waits until the form's loading indicator is gone.
        app.awaitThat("contact form") { !app.vm<ComplaintContactFormViewModel>().viewState.value.isLoadingVisible }
        app.type("+420602123456", index = 1)
        app.vm<ComplaintContactFormViewModel>().onSendFormClicked()
        app.await(R.id.complaint_problem_form_fragment)

        val problem = app.vm<ComplaintProblemFormViewModel>()
        // The send here has nothing chosen, and idle lets it settle before the screen is checked.
        problem.onSendFormClicked()
        app.idle()
        assertEquals(R.id.complaint_problem_form_fragment, app.screen())
        // Nothing chosen: the form's first selector shows the required-field error.
        assertTrue(app.text().toString(), app.string("common_snackbar_requiredField_body") in app.text())
        // Each level of a problem is chosen in the item selector, then its fields are filled in, each by its label.
        fun describe(levels: List<String>, description: String) {
            for (option in levels) {
                // Each pass takes the last selector on the form, so each chosen level is expected
                // to add the selector for the next level below it.
                val selector = app.views<TextSelector>(app.fragment().requireView()).last().findViewById<ViewGroup>(R.id.selector_text_view)
                (0 until selector.childCount).map(selector::getChildAt).first { it.hasOnClickListeners() }.performClick()
                app.await(R.id.item_selector_dialog_fragment)
                // first throws if no item has this label, which fails the test.
                app.vm<ItemSelectorViewModel>().viewState.value.items.first { it.data.itemLabel == option }.data.onClick()
                app.await(R.id.complaint_problem_form_fragment)
            }
            if ("Hotel" in levels) {
                // Two letters typed into the hotel's name field on screen, each at its cursor as a key press puts it:
                // the field stays the same view and holds both, in order.
                fun hotelField() = app.views<EditText>(app.views<InputView>(app.fragment().requireView())
                    .first { input -> "hotel" in app.views<TextView>(input).joinToString { it.text } }).first()
                val field = hotelField()
                // The field is looked up again for each letter, and each letter goes in at the
                // current cursor; assertSame then shows the field view was not replaced.
                for (letter in "Co") { hotelField().run { text.insert(selectionStart, letter.toString()) }; app.idle() }
                assertEquals("Co", hotelField().text.toString())
                assertSame(field, hotelField())
            }
            for (input in app.views<InputView>(app.fragment().requireView())) {
                val label = app.views<TextView>(input).joinToString { it.text }
                // The label picks the value: an input whose label holds "Kwota" gets "450", which
                // the final check looks for in the stored problems. Any input matching none of the
                // three gets the description.
                app.type(if ("dni" in label) "3" else if ("Kwota" in label) "450" else if ("hotel" in label) "Coral Sea Palace" else description, root = input)
            }
            app.vm<ComplaintProblemFormViewModel>().onSendFormClicked()
            app.await(R.id.complaint_summary_fragment)
        }
        describe(listOf("Hotel", "Pokój", "Czystość"), "Pokój nie był sprzątany.")
        // A second problem, added from the summary: damaged baggage.
        app.vm<ComplaintSummaryViewModel>().onAddNewProblem()
        app.await(R.id.complaint_problem_form_fragment)
        describe(listOf("Przelot", "Bagaż", "Uszkodzony bagaż"), "Walizka z pękniętą obudową.")
        app.vm<ComplaintSummaryViewModel>().onCompleteClicked()
        // A finishing complaint activity means the complaint was sent; main is then set back as
        // the current activity.
        app.awaitThat("sent") { app.activity.isFinishing }
        app.activity = main
        app.awaitThat("details again") { "P4ZR9N" in app.text() }
        summary().onComplaintHistoryItemClicked()
        app.follow(ComplaintActivity::class.java)
        app.await(R.id.complaint_history_fragment)
        app.awaitThat("history") { app.text().any { "Hotel" in it && "Przelot" in it } }
        // Exactly one POST means both problems went out in a single complaint.
        assertEquals(1, backend.requests.count { it.method == "POST" && it.path.endsWith("/tui-complaints/api/complaints") })
        // getValue throws if no complaint is stored under CZ2025007, and single requires exactly
        // one.
        val problems = backend.data.complaints.getValue("CZ2025007").single()["problems"].asJsonArray.toString()
        assertTrue(problems, "Pokój nie był sprzątany." in problems && "Walizka z pękniętą obudową." in problems && "450" in problems)
    }
}
