/*
 * Opens a trip's chat from its summary through ReservationRun, waits for the greeting, then sends
 * a blank and a real message through ChatViewModel.
 */
package jobs.reservation

import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.chat.ChatViewModel
import standin.backend.BackendStandIn

/** Job 26: the chat of a trip, from its summary. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class ChatJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the chat of a trip shows its messages and sends a new one`() {
        val app = ReservationRun(backend).toCzDetails()
        app.summaryItem(R.id.tui_service_center_chat_item)
        app.await(R.id.chat_fragment)
        app.awaitThat("chat") { app.text().any { it.startsWith("Dobrý den, rádi vám pomůžeme") } }

        val chat = app.vm<ChatViewModel>()
        // A blank message comes first; the count below allows only one chat POST, so this one must
        // send no request.
        chat.onSendMessageClicked(" ")
        chat.onSendMessageClicked("Je v hotelu bazén pro děti?")
        app.awaitThat("sent message") { "Je v hotelu bazén pro děti?" in app.text() }
        assertEquals(1, backend.requests.count { it.method == "POST" && it.path.endsWith("/reservation/CZ2025007/chat/messages") })
    }
}
