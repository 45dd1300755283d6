package jobs.checkout

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syveza.tui.R
import com.syveza.tui.ui.home.CustomSpinnerView
import com.syveza.tui.ui.payment.PriceRowLayout
import com.syveza.tui.ui.payment.ValidatedEditTextLayout
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout
import jobs.legacysearch.openList
import jobs.legacysearch.startApp
import jobs.legacysearch.texts
import jobs.legacysearch.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.main.MainActivity
import pl.valraren.app.ui.addchooseseatupsell.CheckoutAddChooseSeatUpsellActivity
import pl.valraren.app.components.common.upsells.UpsellSelectionButton
import pl.valraren.app.ui.facultative.FacultativeTripDetailsActivity
import androidx.lifecycle.ViewModelProvider
import pl.valraren.app.ui.payment.PaymentActivity
import pl.valraren.app.ui.payment.PaymentViewModel
import pl.valraren.app.ui.payment.view.PriceSummaryDetailsView
import pl.valraren.app.ui.upsells.checkout.CheckoutUpsellsViewModel
import pl.valraren.app.ui.upsells.increaseflightclass.IncreaseFlightClassActivity
import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.repositories.data.featurecache.PaymentManager
import pl.valraren.app.ui.paymentdata.view.CustomerDetailsView
import pl.valraren.app.ui.paymentdata.view.ParticipantUnfilledView
import pl.valraren.app.ui.paymentdata.view.ParticipantsDetailsView
import pl.valraren.app.ui.paymentdata.view.StatementAcceptanceView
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
    fun `an offer of the result list opens the older checkout, a chosen insurance goes to the cart, required groups are asked for, the booking form checks its fields and places the order, whose paid payment page ends on its number`() {
        val (payment, webView) = toPaymentPage(classOffered = true)
        val number = shadowOf(webView).lastLoadedUrl!!.substringAfterLast('/')
        val result = send(payment, webView, "pay")
        assertTrue(number, backend.data.reservation(number)!!.paid.isNotEmpty())
        waitUntil({ "the order number in ${texts(result.window.decorView)}" }) { number in texts(result.window.decorView) }
    }

    /** The failure outcome: the payer cancels on the payment page. */
    @Test
    fun `a payment cancelled on the older checkout's payment page ends on the error information, nothing paid`() {
        val (payment, webView) = toPaymentPage(classOffered = false)
        val number = shadowOf(webView).lastLoadedUrl!!.substringAfterLast('/')
        val result = send(payment, webView, "cancel")
        val error = listOf(R.string.error_info_header, R.string.error_info_section_title, R.string.error_info_section).map { result.getString(it) }
        waitUntil({ "$error in ${texts(result.window.decorView)}" }) { texts(result.window.decorView).containsAll(error) }
        assertTrue(number, backend.data.reservation(number)!!.paid.isEmpty())
    }

    /**
     * The path to the payment page: an offer of the result list opens the older checkout, a chosen insurance goes to
     * the cart, required groups are asked for, the booking form checks its fields and places the order. The seats are
     * added while the higher flight class is offered and not chosen ([classOffered]: the class screen comes first and
     * its class is taken), or once the class was chosen on the page.
     */
    private fun toPaymentPage(classOffered: Boolean): Pair<PaymentActivity, WebView> {
        // Frames come with the clock: the booking form's session clock animates for ever, and a clock an earlier
        // test of this class left running would keep the app's launch drawing frames without end.
        ShadowChoreographer.setPaused(true)
        val list = openList(startApp(backend), 1, "WAW")
        val offers = list.findViewById<RecyclerView>(R.id.offersRecycler)
        waitUntil({ "hotel offers" }) { (offers.adapter?.itemCount ?: 0) > 1 && offers.findViewHolderForAdapterPosition(0) != null }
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
        // Above them, the market's banners for the checkout page (what the stand-in serves for it); a banner's tap
        // opens its app link in the app's main screen.
        val banners = backend.data.markets.getValue("pl").content("marketingBanners")!!.asJsonArray.map { it.asJsonObject }
            .filter { banner -> banner["pageTypes"].asJsonArray.any { it.asString == "CHECKOUTRESERVATION" } }.map { it["banner"].asJsonObject }
        waitUntil({ "the banners $banners in ${shown()}" }) { banners.isNotEmpty() && shown().containsAll(banners.map { it["text"].asString }) }
        assertTrue(backend.requests.single { it.path.endsWith("/marketing-banners") && "CHECKOUTRESERVATION" in it.body }.body.contains("PLANE_SEATS_RESERVATION"))
        clickText(payment.window.decorView, banners[0]["text"].asString)
        waitUntil({ "the banner's link opened" }) { shadowOf(payment).peekNextStartedActivity()?.data != null }
        val link = shadowOf(payment).nextStartedActivity
        assertEquals(banners[0]["url"].asString, link.dataString)
        assertEquals(MainActivity::class.java.name, payment.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        // An insurance must be chosen before the booking form: the recommended one goes to the cart.
        clickText(payment.window.decorView, "KL bez limitu")
        // The stand-in's cart of the checkout holds it.
        waitUntil({ "the upsell in the cart, after ${backend.requests.map { it.method + it.path }}" }) {
            backend.data.carts.values.single { it.legacy }.upsells.contains("INS_OPTIMAL")
        }
        assertTrue(backend.requests.any { it.method == "PUT" && it.path.endsWith("/upsells/INS_OPTIMAL") })

        // "continue" is refused while a required group has no choice: the code marks the group with its error.
        // Leaving the group without its extra (its last choice, the "resign" one) lets the checkout go on.
        val pager = payment.findViewById<ViewPager>(R.id.viewPager)
        val error = payment.getString(R.string.upsell_select_error)
        val state = ViewModelProvider(payment)[CheckoutUpsellsViewModel::class.java].viewState
        fun refused() = state.value!!.upsells.indexOfFirst { (it as? UpsellListItem.Upsell)?.validationStatus is ValidationStatus.Failed }
        val refused = mutableListOf<String>()
        waitUntil({ "the insurance chosen on the page" }) { (state.value!!.upsells.first() as UpsellListItem.Upsell).variants.any { it.isSelected } }
        // The seat reservation opens the checkout's seat map for the cart's flight; left without seats, the reservation
        // leaves the cart again. Added while the higher flight class is offered (the stand-in's availability) and not
        // chosen, it opens the flight class screen first, whose class taken goes to the cart with the seats after it.
        // Added once the class is in the cart, no class offer comes first.
        val cart = backend.data.carts.values.single { it.legacy }
        fun group(type: String) = state.value!!.upsells.filterIsInstance<UpsellListItem.Upsell>().single { it.groupType == type }
        fun choose(type: String) = group(type).variants.first().action!!.clickListener!!()
        if (classOffered) {
            choose("PLANE_SEATS_RESERVATION")
            waitUntil({ "the flight class offered" }) { shadowOf(payment).peekNextStartedActivity()?.component?.className == IncreaseFlightClassActivity::class.java.name }
            assertTrue(backend.requests.any { it.path.endsWith("/checkout/upsells/flight-class") })
            val classIntent = shadowOf(payment).nextStartedActivity
            val offer = Robolectric.buildActivity(IncreaseFlightClassActivity::class.java, classIntent).setup()
            val root = offer.get().window.decorView
            waitUntil({ "the class on offer: ${texts(root)}" }) { find(root) { it is UpsellSelectionButton } != null }
            assertTrue(texts(root).toString(), "Premium" in texts(root))
            find(root) { it is UpsellSelectionButton }!!.performClick()
            waitUntil({ "the class and the seats in the cart: ${cart.upsells}" }) { offer.get().isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(offer.get()).resultCode)
            assertTrue(cart.upsells.toString(), cart.upsells.containsAll(listOf("FC_PREMIUM", "PLANE_SEATS_RESERVATION")))
            shadowOf(payment).receiveResult(classIntent, shadowOf(offer.get()).resultCode, null)
            offer.pause().stop().destroy()
        } else {
            choose("FLIGHT_CLASS")
            // The stand-in's cart holds the class before the app has read its answer (seats added then wait on the class
            // offer): they go once the page shows the class chosen.
            waitUntil({ "the flight class in the cart: ${cart.upsells}, and chosen on the page" }) { "FC_PREMIUM" in cart.upsells && group("FLIGHT_CLASS").variants.first().isSelected }
            choose("PLANE_SEATS_RESERVATION")
        }
        waitUntil({ "the seat map started" }) { shadowOf(payment).peekNextStartedActivity()?.component?.className == CheckoutAddChooseSeatUpsellActivity::class.java.name }
        val seatsIntent = shadowOf(payment).nextStartedActivity
        assertTrue(cart.upsells.toString(), "PLANE_SEATS_RESERVATION" in cart.upsells)
        val seats = Robolectric.buildActivity(CheckoutAddChooseSeatUpsellActivity::class.java, seatsIntent).setup().get()
        waitUntil({ "the seat map shown: ${texts(seats.window.decorView)}" }) { !seats.isFinishing && seats.findViewById<ViewGroup>(R.id.container).childCount > 0 }
        seats.onBackPressedDispatcher.onBackPressed()
        shadowOf(payment).receiveResult(seatsIntent, shadowOf(seats).resultCode, null)
        waitUntil({ "the seat reservation out of the cart: ${cart.upsells}" }) { "PLANE_SEATS_RESERVATION" !in cart.upsells }
        // The destination's optional trips: a trip's "add" opens its details, whose first day, language and hour, each
        // picked from its spinner's list, go to the stand-in's cart; the page then shows the trip chosen.
        fun trips() = state.value!!.facultativeTrips?.trips.orEmpty()
        waitUntil({ "the trips: ${state.value!!.facultativeTrips}" }) { trips().size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a while after the last click, as press() waits
        trips().first().action!!.clickListener!!()
        waitUntil({ "the trip's details started" }) { shadowOf(payment).peekNextStartedActivity()?.component?.className == FacultativeTripDetailsActivity::class.java.name }
        val tripIntent = shadowOf(payment).nextStartedActivity
        val trip = Robolectric.buildActivity(FacultativeTripDetailsActivity::class.java, tripIntent).setup().get()
        fun spinners() = all(trip.window.decorView) { it is CustomSpinnerView }
        fun lists(view: View): List<ListView> = if (view is ListView) listOf(view) else (view as? ViewGroup)?.children?.flatMap { lists(it) }?.toList().orEmpty()
        for (index in 0..2) {
            waitUntil({ "the trip's choice $index: ${texts(trip.window.decorView)}" }) { spinners().getOrNull(index)?.hasOnClickListeners() == true }
            spinners()[index].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val choices = lists(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).single()
            choices.performItemClick(choices.adapter.getView(0, null, choices), 0, 0)
        }
        val add = find(trip.window.decorView) { it is UpsellSelectionButton }!!
        waitUntil({ "the trip's add enabled" }) { add.isEnabled }
        add.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(trip).resultCode)
        shadowOf(payment).receiveResult(tripIntent, shadowOf(trip).resultCode, shadowOf(trip).resultIntent)
        waitUntil({ "the trip in the cart: ${cart.trips}" }) { cart.trips.size == 1 && trips().first().isSelected }
        val chosen = backend.data.excursions.single { it["uuid"].asString == cart.trips.keys.single() }
        assertEquals(chosen["name"].asJsonObject["pl"].asString, trips().first().title)
        assertTrue(cart.trips.values.single().toString(), cart.trips.values.single()["price"].asDouble > 0)
        for (attempt in 1..3) {
            clickPay(payment)
            waitUntil({ "the booking form or a refused group: ${shown()}" }) { pager.currentItem == 1 || refused() >= 0 }
            if (pager.currentItem == 1) break
            val group = state.value!!.upsells[refused()] as UpsellListItem.Upsell
            assertEquals(error, (group.validationStatus as ValidationStatus.Failed).errorMessage)
            refused += group.groupType
            // Its last choice, the one without the extra, as its row's click takes it.
            group.variants.last().action!!.clickListener!!()
        }
        assertEquals(listOf("PLANE_SEATS_RESERVATION", "TRANSFER"), refused)
        waitUntil({ "the booking form, page ${pager.currentItem}: ${shown()}" }) {
            pager.currentItem == 1 && shown().contains(payment.getString(R.string.customer_details_title))
        }

        // The booking form: the customer, the other participant, the way of paying and the consents. The
        // customer's name left empty is refused with the code's error, then taken. A phone number written with its
        // international "+" is taken as it is (no phone error beside the name's).
        val root = payment.window.decorView
        val customer = find(root) { it is CustomerDetailsView } as CustomerDetailsView
        fun field(id: Int) = customer.findViewById<ValidatedEditTextLayout>(id)
        mapOf(R.id.email_input to "jan.kowalski@example.pl", R.id.last_name_input to "Kowalski", R.id.sixthEditField to "+48600100200",
            R.id.eighthEditField to "Prosta", R.id.fourthEditField to "12", R.id.seventhEditField to "00-001",
            R.id.firstEditField to "Warszawa", R.id.birthDayField to "01.02.1980").forEach { (id, text) -> field(id).text = text }
        customer.findViewById<ValidatedSpinnerLayout>(R.id.secondSpinnerField).setSelection(1)
        val name = field(R.id.first_name_input)
        val required = payment.getString(R.string.field_required_error, name.title)
        press(customer.findViewById(R.id.nextButton))
        waitUntil({ "$required in ${shown()}" }) { required in shown() }
        assertFalse(shown().toString(), payment.getString(R.string.validation_error_phone, 9, 17) in shown())
        name.text = "Jan"
        // The number's digits then follow the prefix chosen on its own list (the Czech one; the country stays Poland).
        field(R.id.sixthEditField).text = "600100200"
        customer.findViewById<ValidatedSpinnerLayout>(R.id.thirdSpinnerField).setSelection(1)
        press(customer.findViewById(R.id.nextButton))
        waitUntil({ "the name taken: ${shown()}" }) { required !in shown() }
        // What the form keeps as its view goes (PaymentManager, left as it was after) is filled in again when it comes
        // back: the birth date too.
        val kept = PaymentManager.paymentData
        customer.saveData()
        field(R.id.birthDayField).text = ""
        customer.fillViews()
        assertEquals("01.02.1980", field(R.id.birthDayField).text)
        PaymentManager.paymentData = kept

        // The customer's "next" closes its section and opens the participants': the other participant is filled
        // in (the first is the customer), then the way of paying, then the consents.
        waitUntil({ "the participants section: ${shown()}" }) { find(root) { it is ParticipantsDetailsView } != null }
        val participants = find(root) { it is ParticipantsDetailsView } as ParticipantsDetailsView
        val others = all(participants) { it is ParticipantUnfilledView }.map { it as ParticipantUnfilledView }
        others.forEach {
            it.name.text = "Anna"
            it.surname.text = "Kowalska"
            it.dateOfBirth.text = "1982-04-03"
            it.personTitle.setSelection(2)
        }
        // A birth date not written day.month.year is refused with the code's error, then taken.
        val date = payment.getString(R.string.validation_error_date)
        press(participants.findViewById(R.id.nextButton))
        waitUntil({ "$date in ${shown()}" }) { date in shown() }
        others.forEach { it.dateOfBirth.text = "03.04.1982" }
        press(participants.findViewById(R.id.nextButton))
        waitUntil({ "the payment methods: ${shown()}" }) { find(root) { it is RadioButton && it.text == "Szybki przelew" } != null }
        // "next" without a way of paying is refused with the code's error.
        val method = payment.getString(R.string.payment_method_choice_error)
        press(find(root) { it.id == R.id.btnNext }!!)
        waitUntil({ "$method in ${shown()}" }) { method in shown() }
        // The offer may be paid in advance: that choice shows the advance's terms.
        val advance = backend.data.markets.getValue("pl").content("texts")!!.asJsonObject["advancePaymentDescription"].asString
        assertFalse(advance in shown())
        (find(root) { it is RadioButton && it.text == "Zaliczka 30%" } as RadioButton).performClick()
        waitUntil({ "$advance in ${shown()}" }) { advance in shown() }
        // The price summary follows it: its percentage and that share of the total.
        val details = find(root) { it is PriceSummaryDetailsView }!!
        fun price(id: Int) = details.findViewById<View>(id).findViewById<TextView>(R.id.priceTextView).text.toString().replace(" ", "").replace(',', '.').toDouble()
        val summary = ViewModelProvider(payment)[PaymentViewModel::class.java].checkoutSummary!!
        val percent = summary.paymentOptions.single { it.advance == true }.advancePaymentPercentage!!
        assertEquals(payment.getString(R.string.advancePaymentPercentLabel, percent), details.findViewById<TextView>(R.id.discountText).text.toString())
        assertEquals(price(R.id.mainPrice) * percent.toInt() / 100, price(R.id.oldPrice), 0.5)
        // Its rows show the offer's old price and, below it, the discount: that old price less the price.
        fun row(label: Int) = find(details) { it is PriceRowLayout && it.findViewById<TextView>(R.id.priceItemDescription).text == payment.getString(label) }!!
            .findViewById<TextView>(R.id.priceTextView).text.toString().filter { it.isDigit() || it == ',' }.replace(',', '.').toDouble()
        assertEquals(row(R.string.oldPriceLabel) - summary.price, row(R.string.discountLabel), 0.005)
        val payu = find(root) { it is RadioButton && it.text == "Szybki przelew" } as RadioButton
        payu.performClick()
        // "complete later" offers to mail the offer: its dialog starts with the customer's e-mail and refuses a
        // wrong one with the code's error; sent, the stand-in gets the address, the customer's names and the offer.
        press(find(root) { it.id == R.id.complete_later_button }!!)
        waitUntil({ "the complete-later dialog" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val mail = dialog.findViewById<ValidatedEditTextLayout>(R.id.vetlEmailEditText)
        assertEquals("jan.kowalski@example.pl", mail.text)
        mail.text = "jan.kowalski@"
        press(dialog.findViewById(R.id.btnConfirmEmail))
        val wrong = payment.getString(R.string.validation_error_email)
        waitUntil({ "$wrong in ${texts(dialog.window!!.decorView)}" }) { wrong in texts(dialog.window!!.decorView) }
        mail.text = "jan.kowalski@example.pl"
        press(dialog.findViewById(R.id.btnConfirmEmail))
        waitUntil({ "the mail sent: ${ShadowToast.getTextOfLatestToast()}" }) { ShadowToast.getTextOfLatestToast() == payment.getString(R.string.send_email_success) }
        val mailed = backend.data.received.single { it.first == "offer-email" }.second as JsonObject
        assertEquals(listOf("jan.kowalski@example.pl", "Jan", "Kowalski", view.path.substringAfter("/checkout/").substringBefore("/")),
            listOf("email", "firstName", "lastName", "offerCode").map { mailed[it].asString })
        assertFalse(dialog.isShowing)
        press(find(root) { it.id == R.id.btnNext }!!)
        waitUntil({ "the consents: ${shown()}" }) { find(root) { it is StatementAcceptanceView } != null }
        val consents = find(root) { it is StatementAcceptanceView }!!
        all(consents) { it is CheckBox && !it.isChecked }.forEach { it.performClick() }
        // The consents' "next" closes them; a way of paying without the PayU statement (sofort) then opens them
        // again, as a changed statement must be seen.
        press(consents.findViewById(R.id.arrow_form_button_two))
        waitUntil({ "the consents closed: ${shown()}" }) { !consents.isShown }
        (payu.parent as ViewGroup).children.filterIsInstance<RadioButton>().single { it.text == "Sofort" }.performClick()
        waitUntil({ "the consents open again: ${shown()}" }) { consents.isShown }
        payu.performClick()
        all(consents) { it is CheckBox && !it.isChecked }.forEach { it.performClick() }

        // The filled form lets the order go: the stand-in receives the persons and the chosen way of paying.
        val pay = payment.findViewById<View>(R.id.pay_button)
        waitUntil({ "the pay button enabled: ${shown()}" }) { pay.isEnabled }
        clickPay(payment)
        waitUntil({ "the order, after ${backend.requests.map { it.method + it.path }}" }) {
            backend.requests.any { it.path.endsWith("/checkout/place-order") }
        }
        val order = JsonParser.parseString(backend.requests.single { it.path.endsWith("/checkout/place-order") }.body).asJsonObject
        assertEquals("PAYU", order.getAsJsonObject("paymentInformation")["paymentMode"].asString)
        assertEquals(listOf("Jan", "+420600100200", "PL"),
            listOf("name", "phoneNumber", "country").map { order.getAsJsonObject("reservationPerson")[it].asString })
        assertEquals(listOf("Jan Kowalski", "Anna Kowalska"),
            order.getAsJsonArray("participants").map { it.asJsonObject.let { p -> p["name"].asString + " " + p["surname"].asString } })

        // The placed order opens its payment page (the last page, a web view).
        fun paymentPage() = all(root) { it is WebView }.map { it as WebView }.firstOrNull { shadowOf(it).lastLoadedUrl != null }
        waitUntil({ "the payment page: ${shown()}" }) { pager.currentItem == 2 && paymentPage() != null }
        return payment to paymentPage()!!
    }

    /**
     * The payment page's [action] form (pay or cancel) sent as its button does; the web view then reports the page the
     * provider returns to, and the result screen it starts opens.
     */
    private fun send(payment: PaymentActivity, webView: WebView, action: String): Activity {
        val back = (URL("${shadowOf(webView).lastLoadedUrl}/$action").openConnection() as HttpURLConnection).run { requestMethod = "POST"; inputStream.close(); url }
        shadowOf(webView).webViewClient.onPageStarted(webView, back.toString(), null)
        val started = shadowOf(payment).nextStartedActivity ?: error("No result screen after $back")
        return Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup().get()
    }

    /** Presses the summary's button. */
    private fun clickPay(payment: PaymentActivity) = press(payment.findViewById(R.id.pay_button))

    /** Presses [button] a while after the last press (the checkout's buttons take no double clicks). */
    private fun press(button: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button.performClick()
    }

    /** The shown views under [view] that pass [test]. */
    private fun all(view: View, test: (View) -> Boolean): List<View> = when {
        !view.isShown -> emptyList()
        test(view) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), test) }
        else -> emptyList()
    }

    private fun find(view: View, test: (View) -> Boolean): View? = all(view, test).firstOrNull()

    /** Clicks the shown text [text] (the nearest of its views that takes clicks). */
    private fun clickText(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == text } ?: error("No $text in ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }
}
