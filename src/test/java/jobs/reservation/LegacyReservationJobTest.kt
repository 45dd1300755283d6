package jobs.reservation

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.robolectric.Shadows.shadowOf
import pl.valraren.feature.chat.ChatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import com.syveza.tui.activity.ReservationDetailsTabAdapter
import com.syveza.tui.ui.reservationdetails.ReservationGuideSimpleView
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.guide.ReservationGuideFragment
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.app.ui.reservationsummary.ReservationSummaryFragment
import pl.valraren.library.design.button.ArrowButton
import standin.backend.BackendStandIn

/**
 * Jobs 23 and 20 (the older details): the app's reservation link opens the details of a PL reservation with the
 * tabs its data allows; the overview page lists the reservation's data, and its guide item opens the guide page.
 * Its chat link opens the details, which start the reservation's chat.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class LegacyReservationJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the reservation link opens the details, whose overview shows the reservation and leads to its guide`() {
        val app = ReservationRun(backend).start()
        app.open("tui://reservation/PL2025001")
        app.follow(LegacyReservationDetailsActivity::class.java)
        val tabs = listOf("overview", "upsells", "core").map { app.string("reservation_tab_$it") }
        app.awaitThat("tabs") { app.text().containsAll(tabs) }
        assertTrue(backend.requests.any { it.path.endsWith("/mytui/secured/reservation/PL2025001") })

        val summary = app.find<ReservationSummaryFragment>().requireView()
        app.awaitThat("overview") { "X7K2QP" in app.text(summary) }
        val overview = app.listText(summary)
        assertTrue(overview.toString(), overview.any { "8323 PLN" in it } && "Opłata lotniskowa" in overview)
        assertTrue(overview.toString(), overview.joinToString().let { "Coral Sea Palace" in it && "Kowalski" in it && "Zofia" in it })
        // The transfer names its airport with the airport's code.
        assertTrue(overview.toString(), "Q1 activities details linear layout placeholder 3 Hurghada (HRG)" in overview)

        // The guide item, further down the overview, opens the guide page.
        val list = app.views<RecyclerView>(summary).first()
        val guide = (0 until list.adapter!!.itemCount).firstNotNullOf { list.scrollToPosition(it); app.idle(); list.layoutManager!!.findViewByPosition(it) as? ReservationGuideSimpleView }
        app.views<ArrowButton>(guide).first().performClick()
        app.idle()
        app.awaitThat("guide page") { runCatching { app.text(app.find<ReservationGuideFragment>().requireView()) }.getOrNull().orEmpty().containsAll(listOf("Wiza", "Rafa koralowa")) }

        // The purchases page's refresh (forceUpdateReservation) asks the server to update the reservation, though the
        // one shown is still valid.
        (app.activity as LegacyReservationDetailsActivity).forceUpdateReservation(ReservationDetailsTabAdapter.Section.UPSELLS)
        app.awaitThat("the update asked for") { backend.requests.any { it.path.endsWith("/reservation/forceUpdate/PL2025001") } }
    }

    @Test
    fun `the reservation's chat link opens the details and then the chat of the reservation`() {
        val app = ReservationRun(backend).start()
        app.open("tui://reservation/PL2025001/chat")
        app.follow(LegacyReservationDetailsActivity::class.java)
        app.awaitThat("chat started") { shadowOf(app.activity).peekNextStartedActivity()?.component?.className == ChatActivity::class.java.name }
        app.follow(ChatActivity::class.java)
        app.awaitThat("chat") { "Czy w pokoju rodzinnym jest łóżeczko dla dziecka?" in app.text() }
    }
}
