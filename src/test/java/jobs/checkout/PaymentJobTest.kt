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
import com.syveza.tui.R
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import pl.valraren.app.main.AppRun
import pl.valraren.feature.checkout.payment.method.PaymentMethodIntent
import pl.valraren.feature.checkout.payment.method.PaymentMethodViewModel
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryIntent
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryViewModel
import pl.valraren.feature.checkout.userdata.participantsform.ParticipantsFormViewModel

/** Job 17: the payment of the checkout: method, summary and consents, the order, its payment page and the result (paid or cancelled). */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class PaymentJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the order is placed once the consents are given, and the paid payment page ends in the success screen`() {
        val run = CheckoutRun(backend)
        val webView = toPaymentPage(run)
        val paid = send(webView, "pay")
        run.waitFor("success") { AppRun.currentScreen(run.activity) == R.id.checkout_success }
        assertTrue(run.text().contains(run.activity.getString(R.string.paymentProcess_success_screenState_heading)))
        val number = paid.path.split('/').dropLast(1).last()
        assertTrue(number, backend.data.reservation(number)!!.paid.isNotEmpty())
    }

    @Test
    fun `a payment cancelled on its page ends in the error screen, nothing paid`() {
        val run = CheckoutRun(backend)
        val cancelled = send(toPaymentPage(run), "cancel")
        run.waitFor("error") { AppRun.currentScreen(run.activity) == R.id.checkout_error }
        assertTrue(run.text().contains(run.activity.getString(R.string.paymentProcess_error_screenState_heading)))
        val number = cancelled.path.split('/').dropLast(1).last()
        assertTrue(number, backend.data.reservation(number)!!.paid.isEmpty())
    }

    @Test
    fun `an order the backend refuses ends in the error screen`() {
        // A market that sets no e-mail pattern: the form takes a malformed address, which the backend refuses.
        backend.data.markets.getValue("pl").content("validationPatterns")!!.asJsonArray.removeAll { it.asJsonObject["type"].asString == "EMAIL" }
        val run = CheckoutRun(backend)
        placeOrder(run, "jan.kowalski@")
        run.waitFor("error") { AppRun.currentScreen(run.activity) == R.id.checkout_error }
        assertTrue(run.text().contains(run.activity.getString(R.string.paymentProcess_error_screenState_heading)))
        assertEquals(null, backend.data.carts.values.single().orderNumber)
    }

    /** The order placed: its payment page. */
    private fun toPaymentPage(run: CheckoutRun): WebView {
        placeOrder(run)
        run.waitFor("payment page") { AppRun.currentScreen(run.activity) == R.id.checkout_payment_transaction }
        return run.waitForView(WebView::class.java)
    }

    /** Fills in the booking (the booking person's [email]), chooses a way of paying, gives the consents (refused while none is) and sends the order. */
    private fun placeOrder(run: CheckoutRun, email: String = "jan.kowalski@example.com") {
        run.fillBookingPerson(run.toBookingPersonForm(), email)
        run.fillParticipants(run.screen<ParticipantsFormViewModel> { !it.viewState.value.isLoading })

        val method = run.screen<PaymentMethodViewModel> { it.viewState.value.paymentOptions.isNotEmpty() }
        method.handleIntent(PaymentMethodIntent.PaymentOptionPressed(method.viewState.value.paymentOptions.first().code))
        run.idle()
        method.viewState.value.paymentModes.firstOrNull()?.let { method.handleIntent(PaymentMethodIntent.PaymentModePressed(it.identifier, it.name)) }
        run.next()

        val summary = run.screen<PaymentSummaryViewModel> { it.viewState.value.confirmationSections.isNotEmpty() }
        run.next()
        // No consent given yet: the required ones are flagged and the order waits.
        assertTrue(summary.viewState.value.confirmationSections.any { it.isErrorVisible })
        summary.viewState.value.confirmationSections.flatMap { it.confirmations }.filter { it.isRequired && !it.isSelectAll }
            .forEach { summary.handleIntent(PaymentSummaryIntent.ConfirmationItemPressed(it.name, true)) }
        run.idle()
        run.next()
        run.waitFor("the order") { backend.requests.any { it.path.endsWith("/checkout/place-order") } }
    }

    /** The payment page's [action] form (pay or cancel) sent as its button does; the web view then reports the page the provider returns to. */
    private fun send(webView: WebView, action: String): URL {
        val back = (URL("${shadowOf(webView).lastLoadedUrl}/$action").openConnection() as HttpURLConnection)
            .run { requestMethod = "POST"; inputStream.close(); url }
        shadowOf(webView).webViewClient.onPageStarted(webView, back.toString(), null)
        return back
    }
}
