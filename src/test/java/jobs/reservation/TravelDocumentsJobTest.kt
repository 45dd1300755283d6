/*
 * Starts from toCzDetails, opens the travel documents dialog from the summary, and drives its
 * ReservationTravelDocumentsViewModel directly instead of tapping its button. It then checks that
 * an activity was started for a PDF and that the backend received the travel documents request for
 * CZ2025007.
 */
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
        val app = ReservationRun(backend).toCzDetails()
        app.summaryItem(R.id.travel_documents_item)
        app.await(R.id.reservation_travel_documents_dialog_fragment)
        val documents = app.vm<ReservationTravelDocumentsViewModel>()
        // onDownloadClicked is called only once the view state enables the download button, as a
        // user could only press it then.
        app.awaitThat("documents") { documents.viewState.value.isDownloadButtonEnabled }
        documents.onDownloadClicked()
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume it;
        // nextStartedActivity on the next line then takes it.
        app.awaitThat("PDF viewer") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val viewer = shadowOf(app.activity).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        assertTrue(backend.requests.any { it.path.endsWith("/documents/travel/CZ2025007") })
    }
}
