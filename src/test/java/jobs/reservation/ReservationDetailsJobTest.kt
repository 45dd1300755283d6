package jobs.reservation

import android.webkit.WebView
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsFragment
import pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewModel
import pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel
import pl.valraren.feature.reservation.details.summary.ReservationSummaryFragment
import pl.valraren.feature.reservation.details.transfer.ReservationTransferViewModel
import standin.backend.BackendStandIn

/** Job 20: one reservation's details (CZ market): summary, flights and segments, transfer, payment and its web page (cancelled, then paid). */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class ReservationDetailsJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the details of a trip open its flights, segments, transfer and the payment page, cancelled there, then paid`() {
        val app = ReservationRun(backend).toCzDetails()
        app.summaryItem(R.id.departure_flights_item)
        app.await(R.id.reservation_flights_fragment)
        app.vm<ReservationFlightDetailsViewModel>(app.find<ReservationFlightDetailsFragment>()).onSegmentDetailsButtonClicked()
        app.await(R.id.reservation_flight_segments_fragment)
        app.back(); app.back()
        app.awaitThat("details again") { "P4ZR9N" in app.text() }

        app.summaryItem(R.id.transfer_airport_to_hotel_item)
        app.await(R.id.reservation_transfer_dialog_fragment)
        // The airport by its name, with its code once.
        val airport = app.activity.getString(R.string.reservation_transport_listItem_airportWithId_label, "Teneryfa Południe", "TFS")
        app.awaitThat("the transfer's airport") { airport in app.text() }
        app.vm<ReservationTransferViewModel>().navigateUp()
        app.idle()
        app.awaitThat("details again") { "P4ZR9N" in app.text() }

        app.click(app.string("reservation_reservationSummary_reservationInfoCardView_payment_label"), app.find<ReservationSummaryFragment>().requireView())
        app.await(R.id.reservation_payment_fragment)
        val payment = app.vm<ReservationPaymentViewModel>()
        fun loads() = backend.requests.count { it.path.endsWith("/reservation/CZ2025007/payments") }
        // The open payment's button opens its page, whose [action] form (pay or cancel) is sent as the payer sends it;
        // the web view then reports the page the provider returns to.
        fun onPage(action: String) {
            app.awaitThat("open payment") { payment.viewState.value.paymentUiModels.any { it.data.isButtonVisible } }
            payment.viewState.value.paymentUiModels.first { it.data.isButtonVisible }.data.onPaymentButtonClick()
            app.await(R.id.reservation_payment_web_view_fragment)
            val webView = app.views<WebView>().single()
            val page = shadowOf(webView).lastLoadedUrl
            assertTrue(page, page.contains("/payment/CZ2025007?token="))
            app.send(webView, action)
            app.await(R.id.reservation_payment_fragment)
        }

        // Cancelled there: the payment screen is back with the failure message and asks for the payments again; the
        // payment is still open.
        var before = loads()
        onPage("cancel")
        app.awaitThat("failure message") { app.string("reservation_paymentDetails_snackbar_paymentFailed_body") in app.text() }
        app.awaitThat("payments reloaded, one open") { loads() > before && payment.viewState.value.paymentUiModels.any { it.data.isButtonVisible } }
        // Paid at the second try: the success message, and the payments asked for again have nothing left to pay.
        before = loads()
        onPage("pay")
        app.awaitThat("success message") { app.string("reservation_paymentDetails_snackbar_paymentSucceed_body") in app.text() }
        app.awaitThat("payments reloaded, none open") { loads() > before && payment.viewState.value.paymentUiModels.none { it.data.isButtonVisible } }
    }
}
