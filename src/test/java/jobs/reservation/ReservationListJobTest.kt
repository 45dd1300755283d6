/*
 * Walks the PL user's reservation list in a freshly started, signed-in app. It selects the past
 * and cancelled tabs and checks that each shows its trip. It then opens the add dialog and tries
 * an empty, an unknown and a known reservation number in turn. The checks read the screen text,
 * the list's view model state and the add requests the backend recorded.
 */
package jobs.reservation

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.reservation.add.AddReservationViewModel
import pl.valraren.feature.reservation.list.historical.HistoricalReservationListFragment
import pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewModel
import standin.backend.BackendStandIn

/** Job 19: the reservations of the signed-in user in their tabs, and adding one by its number. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class ReservationListJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the tabs list upcoming, past and cancelled trips, a wrong number is refused, a right one is added`() {
        val app = ReservationRun(backend).start()
        app.awaitThat("upcoming trips") { "Coral Sea Palace" in app.text() }
        val tabs = app.activity.findViewById<TabLayout>(R.id.tab_layout)
        // The past tab lists the trip that is over (PL2024117, in Hurghada) on its own page, its card with its number.
        tabs.getTabAt(1)!!.select()
        // Until the past page's fragment and its view exist, the lookup throws; runCatching turns
        // that into empty text, so the wait keeps polling.
        app.awaitThat("past trip") { runCatching { app.text(app.find<HistoricalReservationListFragment>().requireView()) }.getOrDefault(emptyList()).any { "Hurghada" in it } }
        val past = app.text(app.find<HistoricalReservationListFragment>().requireView())
        assertTrue(past.toString(), "Historical reservation card reservation PL2024117" in past)
        tabs.getTabAt(2)!!.select()
        app.awaitThat("cancelled trip") { "Rodos" in app.text() }
        tabs.getTabAt(0)!!.select()
        app.idle()

        app.activity.findViewById<View>(R.id.navigate_to_add_reservation_button).performClick()
        app.await(R.id.add_reservation_dialog_fragment)
        val add = app.vm<AddReservationViewModel>()
        // With the field empty, the view model shows the required-number helper and sends no
        // request, which the two-entry list at the end confirms.
        add.onAddClicked()
        app.awaitThat("required number") { app.string("reservation_add_input_reservationNumberRequiredValidation_helperText") in app.text() }
        app.type("PL2099999")
        add.onAddClicked()
        app.awaitThat("not-found error") { app.string("reservation_add_input_reservationNotFound_helperText") in app.text() }
        app.type("PL2025077")
        add.onAddClicked()
        // A found number closes the dialog and returns to the list screen.
        app.await(R.id.reservation_list_fragment)
        app.awaitThat("added trip") { app.string("reservation_add_snackbar_reservationAdded_body") in app.text() }
        val upcoming = app.vm<UpcomingReservationListViewModel>().viewState.value.upcomingReservations
        assertTrue(upcoming.map { it.id }.toString(), upcoming.any { it.id == "PL2025077" })
        // Takes the 9 characters after the reservationNumber key of each add request's body, for
        // example "PL2025077"; only the two typed numbers reached the backend, in that order.
        assertEquals(listOf("PL2099999", "PL2025077"), backend.requests.filter { it.path.endsWith("/reservation/add") }.map { it.body.substringAfter("reservationNumber\":\"").take(9) })
    }
}
