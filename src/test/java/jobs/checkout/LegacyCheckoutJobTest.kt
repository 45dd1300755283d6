package jobs.checkout

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import standin.backend.BackendStandIn
import android.widget.TextView
import com.syveza.tui.ui.payment.PayButton
import com.syveza.tui.utils.LockableViewPager
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import pl.valraren.app.ui.payment.PaymentActivity

/** Job 18: the older checkout (PaymentActivity: upsells, the booking form, PayU), opened by its intent factory as the charter list does. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class LegacyCheckoutJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the older checkout opens the offer's cart on its upsells, leads on to the booking form, which cannot be sent empty`() {
        val run = CheckoutRun(backend)
        run.start()
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, PaymentActivity.createIntent(run.activity, run.offerCode)).setup()
        val root = { payment.get().window.decorView }
        val pager = run.waitForView(LockableViewPager::class.java, root)
        run.waitFor("pages") { (pager.adapter?.count ?: 0) == 3 }
        assertTrue(backend.requests.any { it.path.endsWith("/checkout/${run.offerCode}/view") })
        val button = run.waitForView(PayButton::class.java, root)
        println("== " + texts(root()))

        button.performClick()
        run.waitFor("booking form") { pager.currentItem == 1 }
        run.idle(10)
        println("== " + texts(root()))
        // Nothing filled in yet: the order button stays off.
        assertFalse(button.isEnabled)
        assertFalse(backend.requests.any { it.path.endsWith("/checkout/place-order") })
    }

    private fun texts(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
