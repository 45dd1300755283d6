package jobs.reservation

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.syveza.tui.R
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
import pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewModel
import pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewModel
import standin.backend.BackendStandIn

/** Job 22: special requests, from the Manage tab of a reservation's details: two chosen and sent. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class SpecialRequestsJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `two special requests are chosen and sent`() {
        val app = ReservationRun(backend).start()
        app.open("tui://reservation/PL2025001")
        app.follow(LegacyReservationDetailsActivity::class.java)
        app.awaitThat("details") { "Coral Sea Palace" in app.text() }
        val tabs = app.activity.findViewById<TabLayout>(R.id.tabs)
        println("TABS " + (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text })
        (app.activity as LegacyReservationDetailsActivity).moveToManage()
        app.idle()
        app.activity.findViewById<View>(R.id.specialRequestButton).performClick()
        app.follow(SpecialRequestsActivity::class.java)
        val form = app.vm<SpecialRequestsFormViewModel>()
        app.awaitThat("form") { form.viewState.value.formUiModels.isNotEmpty() }
        assertFalse(form.viewState.value.isSendButtonEnabled)

        for (pick in 0..1) {
            if (pick > 0) form.addSpecialRequestForm()
            app.idle()
            form.addSpecialRequestFormEntry(form.viewState.value.formUiModels[pick].formId)
            app.await(R.id.special_requests_selection_fragment)
            val selection = app.vm<SpecialRequestsSelectionViewModel>()
            app.awaitThat("requests") { selection.viewState.value.requestGroups.isNotEmpty() }
            println("REQ " + app.text())
            selection.viewState.value.requestGroups.first().nestedItems.first().data.onSuggestionClick()
            app.await(R.id.special_requests_form_fragment)
        }
        app.awaitThat("send enabled") { form.viewState.value.isSendButtonEnabled }
        form.sendSpecialRequests()
        app.awaitThat("sent") { app.activity.isFinishing }
        assertTrue(backend.requests.any { it.method == "POST" && it.path.endsWith("/reservation/PL2025001/special-request-selects") })
    }
}
