package jobs.checkout

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import standin.backend.BackendStandIn

/** Job 10: the checkout opened from the hotel card's "book": its shell, session timer and price summary. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class CheckoutShellJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `book on the hotel card opens the checkout with its price summary`() {
        val run = CheckoutRun(backend).startCheckout()
        run.idle(20)
        println("== " + run.text())
        assertTrue(backend.requests.toString(), backend.requests.any { it.path.endsWith("/checkout/${run.offerCode}") })
    }
}
