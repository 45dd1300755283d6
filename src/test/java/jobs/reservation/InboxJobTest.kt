package jobs.reservation

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.inbox.threadmessages.ThreadMessagesViewModel
import pl.valraren.feature.inbox.threads.ThreadsViewModel
import standin.backend.BackendStandIn

/** Job 25: the inbox of the signed-in user, opened from the reservation list: threads, one thread's messages, a reply. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class InboxJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the threads are listed, a thread shows its messages and takes a reply`() {
        val app = ReservationRun(backend).start()
        // The list's toolbar inbox icon.
        app.awaitThat("inbox icon") { app.views<Toolbar>().any { it.menu.findItem(R.id.menu_inbox)?.actionView?.hasOnClickListeners() == true } }
        // Its badge shows the unread count: two of the stand-in's three threads of Jan are unread (T-1001, T-1003).
        fun badge() = app.views<Toolbar>().firstNotNullOf { it.menu.findItem(R.id.menu_inbox)?.actionView }.findViewById<TextView>(R.id.notification_badge)
        // The badge text is read only once the badge is visible.
        app.awaitThat("unread badge") { badge().visibility == View.VISIBLE }
        assertEquals("2", badge().text.toString())
        // The click goes to the menu item's action view, because that view holds the click
        // listener checked above.
        app.views<Toolbar>().firstNotNullOf { it.menu.findItem(R.id.menu_inbox)?.actionView }.performClick()
        app.await(R.id.inbox_threads_fragment)
        app.awaitThat("threads") { app.text().containsAll(listOf("Zmiana godziny wylotu PL2025001", "Dokumenty podróży gotowe")) }
        // The thread is picked by its id, so the order of the list does not matter.
        app.vm<ThreadsViewModel>().viewState.value.threadItems.first { it.id == "T-1001" }.data.onClick()
        app.await(R.id.inbox_thread_messages_fragment)
        app.awaitThat("message") { app.text().any { it.startsWith("Godzina wylotu z Warszawy") } }

        val thread = app.vm<ThreadMessagesViewModel>()
        thread.onReplyButtonClicked()
        app.idle()
        // This submit comes before any text is typed; the count of one POST at the end shows it
        // sent nothing.
        thread.onMessageSubmitClicked()
        app.type("Dziękuję, czy transfer też się przesunie?")
        thread.onMessageSubmitClicked()
        app.awaitThat("reply") { "Dziękuję, czy transfer też się przesunie?" in app.text() }
        assertEquals(1, backend.requests.count { it.method == "POST" && it.path.endsWith("/inbox/threads/T-1001/messages") })
    }
}
