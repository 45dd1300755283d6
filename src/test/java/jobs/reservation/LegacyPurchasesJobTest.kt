package jobs.reservation

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.syveza.tui.R
import com.syveza.tui.fragment.reservations.ManageReservationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import pl.valraren.app.App
import com.syveza.tui.adapter.SeatMapAdapter
import com.syveza.tui.fragment.SeatSelectionFragment
import com.syveza.tui.ui.seatmap.PlaneSeatView
import com.syveza.tui.ui.seatmap.StaticDrawerView
import pl.valraren.app.components.common.upsells.UpsellSelectionButton
import pl.valraren.app.ui.addchooseseatupsell.MyTuiAddChooseSeatUpsellActivity
import pl.valraren.app.ui.facultative.FacultativeTripDetailsActivity
import pl.valraren.app.ui.facultative.FacultativeTripDetailsFragment
import com.syveza.tui.ui.home.CustomSpinnerView
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import pl.valraren.app.components.reservation.MyTuiCartSummaryView
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.baggage.special.SpecialBaggageActivity
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPaymentActivity
import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPayuFragment
import pl.valraren.app.ui.upsells.mytui.ReservationUpsellsFragment
import pl.valraren.library.format.price.LegacyPriceFormatter
import standin.backend.BackendStandIn

/**
 * Job 23 (purchases): the purchases tab of the older reservation details (PL) lists what the
 * reservation can still take; one extra added goes to the reservation's cart, whose proceed opens
 * the upsell payment: it asks for a payment method before the order goes out, then opens the PayU
 * page of the order. The Manage page's special baggage form refuses a piece without its choices, then sends it.
 * The seat card opens the seat map, which moves on only once every traveller has a seat on each flight; a trip
 * of the trips carousel opens its details, whose add button waits for a day and an hour.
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
        val details = app.activity
        app.proceed()
        val payment = app.follow(ReservationUpsellsPaymentActivity::class.java).get()

        // No payment method chosen: the form says so and no order goes out.
        app.proceed()
        assertTrue(app.text().toString(), app.text().contains(app.string("payment_method_choice_error")))
        assertTrue(backend.requests.none { it.path.endsWith("/upsells/place-order") })

        // PayU chosen (its first bank goes with it) and its terms accepted: the order goes out.
        app.views<RadioButton>().first { it.text == "Szybki przelew" }.performClick()
        app.idle()
        app.views<CheckBox>().first { it.isShown }.performClick()
        app.proceed()
        app.awaitThat("the PayU page") { runCatching { app.find<ReservationUpsellsPayuFragment>().isResumed }.getOrDefault(false) }
        val order = backend.requests.single { it.method == "POST" && it.path.endsWith("/reservation/PL2025001/upsells/place-order") }
        assertTrue(order.body, order.body.contains("\"paymentMode\":\"PAYU\"") && order.body.contains("\"bank\":\"m\""))
        val webView = app.views<WebView>().single()
        val page = shadowOf(webView).lastLoadedUrl
        assertTrue(page, page.contains("/payment/PL2025001?token="))

        // The page paid as its button does; the web view then reports the page the provider returns to.
        app.send(webView, "pay")
        assertEquals(app.string("upsell_payment_success"), ShadowToast.getTextOfLatestToast())
        assertTrue(payment.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        // The result handed back to the details as Android does: they ask for the reservation again.
        app.handBack(payment, details)
        // The purchases page again, its extra now bought, and nothing left in the cart.
        app.awaitThat("the extra bought") { app.cardButton("Dodatkowy bagaż")?.let { app.string("bought") in app.text(it) } == true }
        assertTrue(app.views<MyTuiCartSummaryView>().none { it.isShown })
    }

    /** The failure outcome of the purchases' payment: the payer cancels on the PayU page. */
    @Test
    fun `a PayU payment cancelled on its page says it failed, and the details reload the reservation`() {
        val app = toCart()
        val details = app.activity
        app.proceed()
        val payment = app.follow(ReservationUpsellsPaymentActivity::class.java).get()
        app.views<RadioButton>().first { it.text == "Szybki przelew" }.performClick()
        app.idle()
        // Another of PayU's banks chosen from the list under it: the order names that bank.
        app.views<RadioButton>().first { it.text == "ING" && it.isShown }.performClick()
        app.views<CheckBox>().first { it.isShown }.performClick()
        app.proceed()
        app.awaitThat("the PayU page") { runCatching { app.find<ReservationUpsellsPayuFragment>().isResumed }.getOrDefault(false) }
        val order = backend.requests.single { it.method == "POST" && it.path.endsWith("/reservation/PL2025001/upsells/place-order") }
        assertTrue(order.body, "\"bank\":\"i\"" in order.body)
        // The page's cancel form sent as the payer sends it; the web view then reports the page the provider returns to.
        val webView = app.views<WebView>().single()
        app.send(webView, "cancel")
        assertEquals(app.string("upsell_payment_failure"), ShadowToast.getTextOfLatestToast())
        assertTrue(payment.isFinishing)
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(payment).resultCode)
        // The result handed back to the details: they ask for the reservation again; its surcharge is still open.
        app.handBack(payment, details)
        val reservation = backend.data.reservation("PL2025001")!!
        val surcharge = reservation.payments.indexOfLast { it["type"].asString == "SURCHARGE_PAYMENT" }
        assertTrue(surcharge >= 0 && surcharge !in reservation.paid)
    }

    /** A way of paying with no terms to accept (the card): chosen, the proceed places the order. */
    @Test
    fun `a card payment of the cart needs no agreement, and its order goes out`() {
        val app = toCart()
        app.proceed()
        app.follow(ReservationUpsellsPaymentActivity::class.java)
        app.views<RadioButton>().first { it.text == "Karta płatnicza" }.performClick()
        app.idle()
        app.proceed()
        fun order() = backend.requests.singleOrNull { it.method == "POST" && it.path.endsWith("/reservation/PL2025001/upsells/place-order") }
        app.awaitThat("the order") { order() != null }
        assertTrue(order()!!.body, "\"paymentMode\":\"CARD\"" in order()!!.body)
    }

    @Test
    fun `the special baggage form sends one piece once its choices are made`() {
        val app = ReservationRun(backend).start()
        app.open("tui://reservation/PL2025001")
        app.follow(LegacyReservationDetailsActivity::class.java)
        app.awaitThat("tabs") { app.string("reservation_tab_more") in app.text() }
        app.more(app.string("reservation_tab_manage"))
        app.awaitThat("manage page") { runCatching { app.find<ManageReservationFragment>().requireView().isShown }.getOrDefault(false) }
        app.find<ManageReservationFragment>().requireView().findViewById<View>(R.id.specialBaggageButton).performClick()
        app.idle()
        app.follow(SpecialBaggageActivity::class.java)
        val list = app.activity.findViewById<RecyclerView>(R.id.recyclerView)
        app.awaitThat("the form") { (list.adapter?.itemCount ?: 0) >= 3 }
        fun at(position: Int) = list.scrollToPosition(position).also { app.idle() }
        fun send() = at(list.adapter!!.itemCount - 1).also { app.activity.findViewById<View>(R.id.firstButton).performClick(); app.idle() }
        // A touch on the picker, then its option.
        fun pick(picker: Int, position: Int) {
            at(1)
            val spinner = app.views<Spinner>(app.activity.findViewById(picker)).single()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL).forEach { spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
            // Robolectric's spinner reports a selection at once with no view; the spinner's own layout reports it, as on a device.
            val listener = spinner.onItemSelectedListener.also { spinner.onItemSelectedListener = null }
            spinner.setSelection(position)
            spinner.onItemSelectedListener = listener
            app.idle()
        }

        // Nothing chosen: the piece's pickers ask for a choice and nothing goes out.
        send()
        at(1)
        assertTrue(app.text().toString(), app.string("selectionRequiredError") in app.text())
        assertFalse(app.activity.isFinishing)
        // The first traveller, both ways, a bike; then the transfer to the hotel.
        pick(R.id.paymentFormThirdSpinner, 1)
        pick(R.id.paymentFormSecondSpinner, 1)
        pick(R.id.paymentFormFirstSpinner, 1)
        assertTrue(app.text().toString(), app.activity.getString(R.string.baggageValueSizeFormat, "Rower", "do 30 kg") in app.text())
        at(list.adapter!!.itemCount - 1)
        // The form's help: pieces may still be added for the other two travellers.
        val help = app.activity.getString(R.string.addMoreBaggageHelp, "Bagaż specjalny możesz jeszcze zgłosić dla", 2, "uczestników")
        assertTrue(app.text().toString(), help in app.text())
        app.views<RadioButton>(list).first { it.text == "Z transferem do hotelu" }.performClick()
        send()
        app.awaitThat("sent") { app.activity.isFinishing }
        val sent = backend.requests.single { it.path.endsWith("/reservation/PL2025001/management/place-baggage") }.body
        assertTrue(sent, listOf("\"withTransfer\":true", "\"baggageType\":\"BIKE\"", "\"flightDirectionType\":\"BOTH\"").all { it in sent })
    }

    @Test
    fun `seats chosen on the seat map for both flights go to the cart`() {
        val app = toPurchases()
        val details = app.activity
        app.cardButton("Miejsca w samolocie")!!.performClick()
        app.idle()
        val seatMap = app.follow(MyTuiAddChooseSeatUpsellActivity::class.java).get()
        val sent = mutableListOf<List<String>>()
        var total = 0.0
        repeat(2) { flight ->
            app.awaitThat("seat map ${flight + 1}") { runCatching { app.find<SeatSelectionFragment>().isResumed }.getOrDefault(false) }
            val list = app.views<RecyclerView>(app.find<SeatSelectionFragment>().requireView()).single()
            val seats = list.adapter as SeatMapAdapter
            val next = app.views<StaticDrawerView>().single().binding.arrowButton
            fun free() = app.views<PlaneSeatView>(list).filter { it.isShown && it.hasOnClickListeners() && app.text(it).all(String::isEmpty) }
            // Two of the three travellers seated: the map does not move on yet.
            free().take(2).forEach { it.performClick(); app.idle() }
            assertEquals(2, seats.getSelectedSeats().items.size)
            assertFalse(next.isEnabled)
            free().first().performClick()
            app.idle()
            assertTrue(next.isEnabled)
            sent += seats.getSelectedSeats().items.map { it.code }
            total += seats.getSelectedSeats().items.sumOf { it.prices.first() }
            next.performClick()
            app.idle()
        }
        app.awaitThat("seats reserved") { seatMap.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(seatMap).resultCode)
        val update = backend.requests.single { it.method == "POST" && it.path.endsWith("/reservation/PL2025001/rmws/update") }.body
        assertTrue(update, sent.flatten().all { "\"$it\"" in update } && "DEPARTURE" in update && "RETURN" in update)
        // Back on the purchases page: the cart's price is asked again, and the cart bar and its payment show the seats' price.
        val summaries = backend.requests.count { it.path.endsWith("/upsells/summary") }
        shadowOf(details).receiveResult(seatMap.intent, Activity.RESULT_OK, null)
        app.activity = details
        app.awaitThat("the cart's price asked again") { backend.requests.count { it.path.endsWith("/upsells/summary") } > summaries }
        val price = LegacyPriceFormatter.formatPrice(total)
        app.awaitThat("the cart bar at the seats' price") { app.views<MyTuiCartSummaryView>().any { it.isShown && price in app.text(it) } }
        app.proceed()
        app.follow(ReservationUpsellsPaymentActivity::class.java)
        app.awaitThat("the payment at the seats' price") { app.views<MyTuiCartSummaryView>().any { it.isShown && price in app.text(it) } }
    }

    @Test
    fun `a trip's details add one of its days to the cart`() {
        val app = toPurchases()
        val details = app.activity
        // The trips carousel under the extras: a trip's button opens the trip's details.
        app.cardButton("Safari quadami")!!.performClick()
        app.idle()
        val tripScreen = app.follow(FacultativeTripDetailsActivity::class.java).get()
        val form = { app.find<FacultativeTripDetailsFragment>().requireView() }
        app.awaitThat("the trip's dates") { app.views<CustomSpinnerView>(form()).first().hasOnClickListeners() }
        val add = app.views<UpsellSelectionButton>(form()).single()
        // Nothing chosen yet: the trip cannot be added.
        assertFalse(add.isEnabled)
        // The first date, language and hour, each from its spinner's list once the choice before it is made.
        fun pick(spinner: Int) {
            app.views<CustomSpinnerView>(form())[spinner].performClick()
            app.idle()
            val choices = app.views<ListView>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).single()
            choices.performItemClick(choices.adapter.getView(0, null, choices), 0, 0)
            app.idle()
        }
        pick(0)
        app.awaitThat("the trip's languages") { app.views<CustomSpinnerView>(form())[1].hasOnClickListeners() }
        pick(1)
        app.awaitThat("the trip's hours") { app.views<CustomSpinnerView>(form())[2].hasOnClickListeners() }
        pick(2)
        assertTrue(add.isEnabled)
        add.performClick()
        app.idle()
        assertTrue(tripScreen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tripScreen).resultCode)
        shadowOf(details).receiveResult(tripScreen.intent, shadowOf(tripScreen).resultCode, shadowOf(tripScreen).resultIntent)
        app.activity = details
        app.awaitThat("the trip added") { backend.requests.any { it.method == "PUT" && "/upsells/facultative-trip/" in it.path } }
        val added = backend.requests.single { it.method == "PUT" && "/upsells/facultative-trip/" in it.path }
        assertTrue(added.body, "\"day\"" in added.body)
        // Back on the purchases page, the trip's card shows it chosen.
        app.awaitThat("the trip chosen") { app.cardButton("Safari quadami")?.isSelected == true }
        // The trip alone in the cart: the cart bar shows the trip's price, and its proceed opens the payment at that price.
        val price = LegacyPriceFormatter.formatPrice(JsonParser.parseString(added.body).asJsonObject["price"].asDouble)
        app.awaitThat("the cart bar at the trip's price") { app.views<MyTuiCartSummaryView>().any { it.isShown && price in app.text(it) } }
        app.proceed()
        app.follow(ReservationUpsellsPaymentActivity::class.java)
        app.awaitThat("the payment at the trip's price") { app.views<MyTuiCartSummaryView>().any { it.isShown && price in app.text(it) } }
    }

    private fun toCart(): ReservationRun {
        val app = toPurchases()
        assertTrue(listOf("Dodatkowy bagaż", "Klasa Premium").all { app.cardButton(it) != null })

        // The baggage card's button adds its one variant (20 kg); the cart bar then shows.
        app.cardButton("Dodatkowy bagaż")!!.performClick()
        app.idle()
        app.awaitThat("the cart bar") { app.views<MyTuiCartSummaryView>().any { it.isShown } }
        assertTrue(backend.requests.any { it.method == "PUT" && it.path.endsWith("/reservation/PL2025001/upsells/BAG_20") })
        return app
    }

    /** Signed in, the purchases tab of PL2025001 with its extras listed. */
    private fun toPurchases(): ReservationRun {
        val app = ReservationRun(backend).start()
        app.onWifi()
        app.open("tui://reservation/PL2025001/upsells")
        app.follow(LegacyReservationDetailsActivity::class.java)
        app.awaitThat("upsells page") { runCatching { app.find<ReservationUpsellsFragment>().isResumed }.getOrDefault(false) }
        app.awaitThat("the reservation's extras") { app.find<ReservationUpsellsFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount.let { it != null && it > 2 } }
        return app
    }

    /** Presses the shown cart bar's proceed. */
    private fun ReservationRun.proceed() = views<MyTuiCartSummaryView>().first { it.isShown }.findViewById<View>(R.id.proceedArrowButton).performClick().also { idle() }

    /** The button of the purchases page's card titled [title], the list scrolled through as the user does. */
    private fun ReservationRun.cardButton(title: String): UpsellSelectionButton? {
        val list = find<ReservationUpsellsFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val label = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            idle()
            views<TextView>(list).firstOrNull { it.text == title && it.isShown }
        } ?: return null
        var card = label.parent as View
        while (views<UpsellSelectionButton>(card).isEmpty()) card = card.parent as View
        return views<UpsellSelectionButton>(card).first()
    }
}
