package jobs.reservation

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import standin.backend.BackendStandIn

/**
 * Job 23 (in part): the app's reservation link opens the older details of a PL reservation with the
 * tabs its data allows (the content of the tabs does not show yet, see README).
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class LegacyReservationJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the reservation link opens the reservation's details with its tabs`() {
        val app = ReservationRun(backend).start()
        app.open("tui://reservation/PL2025001")
        app.follow(LegacyReservationDetailsActivity::class.java)
        val tabs = listOf("overview", "upsells", "core").map { app.string("reservation_tab_$it") }
        app.awaitThat("tabs") { app.text().containsAll(tabs) }
        assertTrue(backend.requests.any { it.path.endsWith("/mytui/secured/reservation/PL2025001") })
        assertTrue(!app.activity.isFinishing)
    }
}
