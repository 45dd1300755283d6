/*
 * Opens a checkout from an offer's hotel card through CheckoutRun and checks the price summary
 * sheet. The first test checks that the checkout loaded its offer and that the summary lists two
 * adults and ends in the total the checkout showed. The second test ends the session on the
 * summary and checks that dismissing the alert window with back returns to the hotel card. Each
 * test starts the backend anew and stops it after.
 */
package jobs.checkout

import android.view.KeyEvent
import jobs.discovery.windows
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
import com.syveza.tui.R
import pl.valraren.app.main.AppRun
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.main.model.SummaryUiModel.SummaryItem.TooltipActionType
import pl.valraren.feature.checkout.pricesummary.CheckoutPriceSummaryViewModel

/** Job 10: the checkout opened from the hotel card's "book": its shell, with the price summary. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class CheckoutJobTest {

    /**
     * Each test instance gets its own backend, and stop() shuts it down after the test.
     */
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `book on the hotel card opens the checkout of its offer, whose price summary shows what the total is made of`() {
        // Goes from launch and the market choice through the offer's deep link and "book" to the
        // main checkout screen.
        val run = CheckoutRun(backend).startCheckout()
        // The checkout must have asked the backend for the chosen offer's code.
        assertTrue(backend.requests.any { it.path.endsWith("/checkout/${run.offerCode}") })
        // The total is read from the checkout before the summary opens, so it can be compared with
        // the summary's last line.
        val total = run.total()

        run.viewModel<CheckoutViewModel>().handleIntent(CheckoutIntent.SummaryItemTooltipPressed(TooltipActionType.PriceSummary))
        run.waitFor("price summary") { AppRun.currentScreen(run.activity) == R.id.checkout_price_summary }
        // One line a traveller (two adults), then the total, before and after the discount.
        val shown = run.text()
        assertEquals(2, shown.count { it == "Price item adult" })
        // With visible text such as "Total price", A, B, the value B (two places after the
        // heading) must equal the total read earlier.
        assertEquals(total, shown[shown.indexOf("Total price") + 2])
    }

    @Test
    fun `the session's end on the price summary shows its alert, and closing it leaves the checkout`() {
        val run = CheckoutRun(backend).startCheckout()
        run.viewModel<CheckoutViewModel>().handleIntent(CheckoutIntent.SummaryItemTooltipPressed(TooltipActionType.PriceSummary))
        run.waitFor("price summary") { AppRun.currentScreen(run.activity) == R.id.checkout_price_summary }

        // The session timer at zero, as the view model's counter ends it.
        run.viewModel<CheckoutPriceSummaryViewModel>().showSessionExpiredDialog()
        // The alert lives in its own window, found by leaving out the activity's decor view. Being
        // a lambda, it looks the window up again on each call.
        val alert = { windows().firstOrNull { it !== run.activity.window.decorView && "Session timeout alert" in AppRun.visibleText(it) } }
        run.waitFor("the session alert") { alert() != null }
        // Sends both halves of a back key press, down and then up, to the alert's window.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { alert()!!.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        // Dismissing the alert leaves the checkout and returns to the hotel card.
        run.waitFor("the hotel card") { AppRun.currentScreen(run.activity) == R.id.hotel_card }
    }
}
