package jobs.reservation

import androidx.appcompat.widget.Toolbar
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
import pl.valraren.app.ui.messages.MessagesActivity
import pl.valraren.app.ui.messages.list.details.MessageDetailsActivity
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import standin.backend.BackendStandIn

/**
 * Job 26 (the older messages): with the inbox feature off (the app's default; nothing sets its run-time flag), the
 * older details' inbox icon opens the user's messages; a message opened shows it and is marked read on the
 * server, once.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class LegacyMessagesJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the details' inbox icon lists the messages, and one opened shows it and is marked read`() {
        val app = ReservationRun(backend).start()
        app.open("tui://reservation/PL2025001")
        app.follow(LegacyReservationDetailsActivity::class.java)
        app.awaitThat("inbox icon") { app.views<Toolbar>().any { it.menu.findItem(R.id.INBOX_MENU)?.actionView?.hasOnClickListeners() == true } }
        app.views<Toolbar>().firstNotNullOf { it.menu.findItem(R.id.INBOX_MENU)?.actionView }.performClick()
        app.idle()
        // The icon's badge counts the older messages while the inbox is off.
        assertTrue(backend.requests.any { it.path.endsWith("/mytui/secured/messages/unread/count") })

        val messages = app.follow(MessagesActivity::class.java).get()
        val titles = listOf("Kreta jesienią", "Zaliczka zaksięgowana", "Rezerwacja potwierdzona")
        app.awaitThat("messages") { app.text().containsAll(titles) }
        assertEquals(titles, app.text().filter { it in titles })
        assertTrue(backend.requests.any { it.path.endsWith("/mytui/secured/messages") && it.query == "page=1" })

        app.click("Rezerwacja potwierdzona")
        app.follow(MessageDetailsActivity::class.java)
        app.awaitThat("message") { app.text().containsAll(listOf("Rezerwacja potwierdzona", "Dziękujemy za rezerwację PL2025001.", "tui://reservations/details/PL2025001")) }
        assertEquals(1, backend.requests.count { it.method == "POST" && it.path.endsWith("/mytui/secured/messages/LM-1/read") })

        // Back on the list the message is read: opened again, it is not marked a second time.
        app.back()
        app.activity = messages
        app.click("Rezerwacja potwierdzona")
        app.follow(MessageDetailsActivity::class.java)
        app.awaitThat("message again") { "Dziękujemy za rezerwację PL2025001." in app.text() }
        assertEquals(1, backend.requests.count { it.method == "POST" && it.path.endsWith("/read") })
    }
}
