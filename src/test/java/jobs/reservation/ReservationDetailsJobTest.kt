package jobs.reservation

import android.net.Uri
import android.webkit.WebView
import com.syveza.tui.R
import java.net.HttpURLConnection
import java.net.URL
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
import pl.valraren.feature.reservation.details.summary.ReservationSummaryViewModel
import pl.valraren.feature.reservation.details.transfer.ReservationTransferViewModel
import pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewModel
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/** Job 20: one reservation's details (CZ market): summary, flights and segments, transfer, payment and its web page. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class ReservationDetailsJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the details of a trip open its flights, segments, transfer and the payment page, paid there`() {
        val app = ReservationRun(backend).start("petr.novak@example.cz", "Dovolena2025", MarketType.CZ)
        app.awaitThat("trip") { "Paradise Park" in app.text() }
        app.vm<UpcomingReservationListViewModel>().onReservationDetailsButtonClicked("CZ2025007")
        app.await(R.id.reservation_details_fragment)
        app.awaitThat("summary") { "P4ZR9N" in app.text() }
        // The details screen puts a new summary in place each time it shows again.
        fun summary() = app.vm<ReservationSummaryViewModel>(app.find<ReservationSummaryFragment>())

        summary().onDepartureFlightsItemClicked()
        app.await(R.id.reservation_flights_fragment)
        app.vm<ReservationFlightDetailsViewModel>(app.find<ReservationFlightDetailsFragment>()).onSegmentDetailsButtonClicked()
        app.await(R.id.reservation_flight_segments_fragment)
        app.back(); app.back()
        app.awaitThat("details again") { "P4ZR9N" in app.text() }

        summary().onTransferAirportToHotelItemClicked()
        app.await(R.id.reservation_transfer_dialog_fragment)
        app.vm<ReservationTransferViewModel>().navigateUp()
        app.idle()
        app.awaitThat("details again") { "P4ZR9N" in app.text() }

        summary().onPaymentInfoCardItemClicked("CZ2025007")
        app.await(R.id.reservation_payment_fragment)
        val payment = app.vm<ReservationPaymentViewModel>()
        app.awaitThat("open payment") { payment.viewState.value.paymentUiModels.any { it.data.isButtonVisible } }
        payment.viewState.value.paymentUiModels.first { it.data.isButtonVisible }.data.onPaymentButtonClick()
        app.await(R.id.reservation_payment_web_view_fragment)
        val webView = app.views<WebView>().single()
        val page = shadowOf(webView).lastLoadedUrl
        assertTrue(page, page.contains("/payment/CZ2025007?token="))

        // The page paid as its button does; the web view then reports the page the provider returns to.
        val loads = backend.requests.count { it.path.endsWith("/reservation/CZ2025007/payments") }
        val paid = (URL(Uri.parse(page).buildUpon().appendPath("pay").toString()).openConnection() as HttpURLConnection)
            .run { requestMethod = "POST"; inputStream.close(); url }
        shadowOf(webView).webViewClient.onPageStarted(webView, paid.toString(), null)
        app.await(R.id.reservation_payment_fragment)
        app.awaitThat("success message") { app.string("reservation_paymentDetails_snackbar_paymentSucceed_body") in app.text() }
        // The payments asked for again: nothing is left to pay.
        app.awaitThat("payments reloaded") {
            backend.requests.count { it.path.endsWith("/reservation/CZ2025007/payments") } > loads &&
                payment.viewState.value.paymentUiModels.none { it.data.isButtonVisible }
        }
    }
}
