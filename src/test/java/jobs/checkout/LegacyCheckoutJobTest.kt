package jobs.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syveza.tui.R
import jobs.legacysearch.openList
import jobs.legacysearch.startApp
import jobs.legacysearch.texts
import jobs.legacysearch.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.payment.PaymentActivity
import standin.backend.BackendStandIn

/**
 * Job 18, the older checkout, reached from the start: the legacy result list of a flight search
 * (ResultsListFragment in OfferListActivity, opened as jobs.legacysearch opens it), whose offer
 * starts PaymentActivity with its offer code.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class LegacyCheckoutJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `an offer of the result list opens the older checkout on its upsells, and a chosen insurance goes to the cart`() {
        val list = openList(startApp(backend), 1, "WAW")
        val offers = list.findViewById<RecyclerView>(R.id.offersRecycler)
        waitUntil({ "hotel offers" }) { (offers.adapter?.itemCount ?: 0) > 1 }
        offers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val shown = { texts(payment.window.decorView) }

        waitUntil({ "the upsells in ${shown()}" }) { shown().any { "UBEZPIECZENIE" in it.uppercase() } }
        val view = backend.requests.single { it.path.matches(Regex(".*/checkout/[^/]+/view")) }
        assertFalse(payment.isFinishing)
        assertEquals(3, payment.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        // The offer's hotel and its flights head the upsell page.
        val hotel = view.path.substringAfter("/checkout/").substringBefore("_")
        assertTrue(shown().toString(), shown().any { hotel in it })
        assertTrue(shown().toString(), shown().any { "Warszawa" in it })

        // An insurance must be chosen before the booking form: the recommended one goes to the cart.
        clickText(payment.window.decorView, "KL bez limitu")
        // The stand-in's cart of the checkout holds it.
        waitUntil({ "the upsell in the cart, after ${backend.requests.map { it.method + it.path }}" }) {
            backend.data.carts.values.single { it.legacy }.upsells.contains("INS_OPTIMAL")
        }
        assertTrue(backend.requests.any { it.method == "PUT" && it.path.endsWith("/upsells/INS_OPTIMAL") })
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        !view.isShown -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** Clicks the shown text [text] (the nearest of its views that takes clicks). */
    private fun clickText(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == text } ?: error("No $text in ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }
}
