package jobs.reservation

import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel
import pl.valraren.feature.reservation.details.summary.ReservationSummaryFragment
import pl.valraren.feature.reservation.details.summary.ReservationSummaryViewModel
import pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewModel
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/** Job 21: the travel documents of a trip, from its summary: shown, downloaded and opened as a PDF. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class TravelDocumentsJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the travel documents are downloaded and open in a PDF viewer`() {
        val app = ReservationRun(backend).start("petr.novak@example.cz", "Dovolena2025", MarketType.CZ)
        app.vm<UpcomingReservationListViewModel>().onReservationDetailsButtonClicked("CZ2025007")
        app.await(R.id.reservation_details_fragment)
        app.awaitThat("summary") { "P4ZR9N" in app.text() }
        app.vm<ReservationSummaryViewModel>(app.find<ReservationSummaryFragment>()).onTravelDocumentsItemClicked()
        app.await(R.id.reservation_travel_documents_dialog_fragment)
        val documents = app.vm<ReservationTravelDocumentsViewModel>()
        app.awaitThat("documents") { documents.viewState.value.isDownloadButtonEnabled }
        documents.onDownloadClicked()
        app.awaitThat("PDF viewer") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val viewer = shadowOf(app.activity).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        assertTrue(backend.requests.any { it.path.endsWith("/documents/travel/CZ2025007") })
    }
}
