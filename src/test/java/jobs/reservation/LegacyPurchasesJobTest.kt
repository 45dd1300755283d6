package jobs.reservation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.valraren.app.App
import pl.valraren.app.components.common.upsells.UpsellSelectionButton
import pl.valraren.app.components.reservation.MyTuiCartSummaryView
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPaymentActivity
import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPayuFragment
import pl.valraren.app.ui.upsells.mytui.ReservationUpsellsFragment
import standin.backend.BackendStandIn

/**
 * Job 23 (purchases): the purchases tab of the older reservation details (PL) lists what the
 * reservation can still take; one extra added goes to the reservation's cart, whose proceed opens
 * the upsell payment: it asks for a payment method before the order goes out, then opens the PayU
 * page of the order.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class LegacyPurchasesJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the purchases tab lists the reservation's extras, and the cart is ordered and paid through PayU`() {
        val app = toCart()
        fun proceed() = app.views<MyTuiCartSummaryView>().first { it.isShown }.findViewById<View>(R.id.proceedArrowButton).performClick().also { app.idle() }
        proceed()
        app.follow(ReservationUpsellsPaymentActivity::class.java)

        // No payment method chosen: the form says so and no order goes out.
        proceed()
        assertTrue(app.text().toString(), app.text().contains(app.string("payment_method_choice_error")))
        assertTrue(backend.requests.none { it.path.endsWith("/upsells/place-order") })

        // PayU chosen (its first bank goes with it) and its terms accepted: the order goes out.
        app.views<RadioButton>().first { it.text == "Szybki przelew" }.performClick()
        app.idle()
        app.views<CheckBox>().first { it.isShown }.performClick()
        proceed()
        app.awaitThat("the PayU page") { runCatching { app.find<ReservationUpsellsPayuFragment>().isResumed }.getOrDefault(false) }
        val order = backend.requests.single { it.method == "POST" && it.path.endsWith("/reservation/PL2025001/upsells/place-order") }
        assertTrue(order.body, order.body.contains("\"paymentMode\":\"PAYU\"") && order.body.contains("\"bank\":\"m\""))
        val page = shadowOf(app.views<WebView>().single()).lastLoadedUrl
        assertTrue(page, page.contains("/payment/PL2025001?token="))
    }

    private fun toCart(): ReservationRun {
        val app = ReservationRun(backend).start()
        // Signed in, the phone is on Wi-Fi: the purchases page shows its offline view otherwise.
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
        app.open("tui://reservation/PL2025001/upsells")
        app.follow(LegacyReservationDetailsActivity::class.java)
        app.awaitThat("upsells page") { runCatching { app.find<ReservationUpsellsFragment>().isResumed }.getOrDefault(false) }
        val list = app.find<ReservationUpsellsFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The cards as the user scrolls through the list.
        fun card(title: String): TextView? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            app.idle()
            app.views<TextView>(list).firstOrNull { it.text == title && it.isShown }
        }
        app.awaitThat("the reservation's extras") { list.adapter?.itemCount.let { it != null && it > 2 } }
        assertTrue(listOf("Dodatkowy bagaż", "Klasa Premium").all { card(it) != null })

        // The baggage card's button adds its one variant (20 kg); the cart bar then shows.
        val baggage = card("Dodatkowy bagaż")!!
        var card = baggage.parent as android.view.View
        while (app.views<UpsellSelectionButton>(card).isEmpty()) card = card.parent as android.view.View
        app.views<UpsellSelectionButton>(card).first().performClick()
        app.idle()
        app.awaitThat("the cart bar") { app.views<MyTuiCartSummaryView>().any { it.isShown } }
        assertTrue(backend.requests.any { it.method == "PUT" && it.path.endsWith("/reservation/PL2025001/upsells/BAG_20") })
        return app
    }
}
