package jobs.reservation

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.activity.ChangeParticipantsPayuActivity
import com.syveza.tui.fragment.reservations.ManageReservationFragment
import com.syveza.tui.ui.reservationdetails.manage.AttendantUpdateView
import com.syveza.tui.ui.reservationdetails.manage.AttendantsUpdateView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.components.reservation.ChangeParticipantsPriceView
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.app.ui.reservationdetails.participants.MyTuiSelectPaymentMethodActivity
import standin.backend.BackendStandIn

/**
 * Job 23 (change of participants): the older details' Manage page (PL2025001) lists the participants' forms; a
 * changed name opens the confirmation. Where the market takes a fee it is paid through PayU; where it takes none the
 * confirmation sends the change at once. Either way the details reload and the Manage page shows the new data.
 * A fee's payment cancelled on the PayU page: the details reload and say the change failed.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class ParticipantChangesJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `a participant's name changed on the Manage page is paid through PayU and kept`() {
        val app = toManage()
        val details = app.activity
        val second = app.forms()[1]
        // A one-letter first name is refused by the form, and nothing opens.
        app.type("E", 0, second)
        app.next()
        assertTrue(app.text(second).toString(), app.activity.getString(R.string.validation_error_name, 2) in app.text(second))
        // Of what the details started (the notification permission's request before), no confirmation.
        assertTrue(generateSequence { shadowOf(details).nextStartedActivity }.none { it.component?.className == ActivityWithFragment::class.java.name })
        app.type("Anna", 0, second)
        app.type("Nowak", 2, app.forms()[2])
        app.next()
        // The confirmation lists both changes and their price; the change goes out with PayU; its fee opens the PayU page, paid there.
        val (confirm, payu) = app.toPayu(listOf("Ewa", "Anna", "Kowalska", "Nowak"))
        val change = backend.requests.single { it.path.endsWith("/reservation/change-data/participant") }.body
        assertTrue(change, "\"paymentMode\":\"PAYU\"" in change && "\"firstName\":\"Anna\"" in change && "\"lastName\":\"Nowak\"" in change)
        app.send(app.views<WebView>().single(), "pay")
        assertTrue(payu.isFinishing)
        shadowOf(confirm).receiveResult(payu.intent, shadowOf(payu).resultCode, shadowOf(payu).resultIntent)
        app.idle()
        assertTrue(confirm.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        // Back on the details: they reload the reservation, say the change is made and the Manage page shows each
        // participant's own data, the new names among them; the stand-in has the fee of both changes due.
        app.handBack(confirm, details)
        app.shows(listOf("Jan" to "Kowalski", "Anna" to "Kowalska", "Zofia" to "Nowak"))
        assertEquals(104.0, backend.data.reservation("PL2025001")!!.payments.last()["value"].asDouble, 0.0)
        // The fee's payment is the one paid there, the reservation's older open surcharge still open.
        assertEquals(setOf(0, 2), backend.data.reservation("PL2025001")!!.paid)
    }

    /** The fee not paid (the page's cancel): the details reload and say the change failed; the fee is still due. */
    @Test
    fun `a participant change whose PayU payment is cancelled is reported as failed`() {
        val app = toManage()
        val details = app.activity
        app.type("Anna", 0, app.forms()[1])
        app.next()
        val (confirm, payu) = app.toPayu(listOf("Ewa", "Anna"))
        app.send(app.views<WebView>().single(), "cancel")
        assertTrue(payu.isFinishing)
        shadowOf(confirm).receiveResult(payu.intent, shadowOf(payu).resultCode, shadowOf(payu).resultIntent)
        app.idle()
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(confirm).resultCode)
        app.handBack(confirm, details)
        app.awaitThat("the change's failure") { app.string("attendantsChangeFailedMessage") in app.text() }
        val reservation = backend.data.reservation("PL2025001")!!
        assertEquals(52.0, reservation.payments.last()["value"].asDouble, 0.0)
        assertTrue(reservation.payments.lastIndex !in reservation.paid)
    }

    /** A market without a fee for the change: the confirmation says it is free and its continue sends the change. */
    @Test
    fun `a participant's surname changed for free is sent from the confirmation`() {
        backend.data.markets.getValue("pl").json.remove("participantChangeFeeEur")
        val app = toManage()
        val details = app.activity
        app.type("Nowak", 2, app.forms()[2])
        app.next()
        val confirm = app.follow(ActivityWithFragment::class.java).get()
        app.awaitThat("the change's price") { app.views<ChangeParticipantsPriceView>().isNotEmpty() }
        assertTrue(app.text().toString(), listOf("Kowalska", "Nowak", app.activity.getString(pl.valraren.app.components.R.string.price_free)).all { it in app.text() })
        confirm.findViewById<View>(R.id.sendButton).performClick()
        app.awaitThat("the change sent") { confirm.isFinishing }
        // No way of paying asked for, nor any price; the change goes out without a payment and the confirmation closes.
        assertTrue(generateSequence { shadowOf(confirm).nextStartedActivity }.none { it.component?.className == MyTuiSelectPaymentMethodActivity::class.java.name })
        assertTrue(backend.requests.none { it.path.endsWith("/change-data/payment-data/payment-modes") })
        val change = backend.requests.single { it.path.endsWith("/reservation/change-data/participant") }.body
        assertTrue(change, "\"lastName\":\"Nowak\"" in change && "PAYU" !in change)
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        val payments = backend.data.reservation("PL2025001")!!.payments.size
        app.handBack(confirm, details)
        app.shows(listOf("Jan" to "Kowalski", "Ewa" to "Kowalska", "Zofia" to "Nowak"))
        assertEquals(payments, backend.data.reservation("PL2025001")!!.payments.size)
    }

    /** Signed in, on Wi-Fi (the forms' button asks for a network), PL2025001's Manage page under the "more" tab. */
    private fun toManage(): ReservationRun {
        val app = ReservationRun(backend).start()
        app.onWifi()
        app.open("tui://reservation/PL2025001")
        app.follow(LegacyReservationDetailsActivity::class.java)
        app.awaitThat("tabs") { app.string("reservation_tab_more") in app.text() }
        app.more(app.string("reservation_tab_manage"))
        app.awaitThat("manage page") { runCatching { app.find<ManageReservationFragment>().requireView().isShown }.getOrDefault(false) }
        return app
    }

    /** From the confirmation (showing [changes]) through the way of paying (PayU) to the PayU page the change's fee opens. */
    private fun ReservationRun.toPayu(changes: List<String>): Pair<Activity, ChangeParticipantsPayuActivity> {
        val confirm = follow(ActivityWithFragment::class.java).get()
        awaitThat("the change's price") { views<ChangeParticipantsPriceView>().isNotEmpty() }
        assertTrue(text().toString(), changes.all { it in text() })
        confirm.findViewById<View>(R.id.sendButton).performClick()
        idle()
        val methods = follow(MyTuiSelectPaymentMethodActivity::class.java).get()
        awaitThat("the ways of paying") { views<RadioButton>().any { it.text == "Szybki przelew" } }
        views<RadioButton>().first { it.text == "Szybki przelew" }.performClick()
        idle()
        methods.findViewById<View>(R.id.toolbar_arrow_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(methods).resultCode)
        shadowOf(confirm).receiveResult(methods.intent, Activity.RESULT_OK, shadowOf(methods).resultIntent)
        activity = confirm
        awaitThat("the PayU page") { shadowOf(confirm).peekNextStartedActivity() != null }
        return confirm to follow(ChangeParticipantsPayuActivity::class.java).get()
    }

    private val ReservationRun.participants: AttendantsUpdateView
        get() = views<AttendantsUpdateView>(find<ManageReservationFragment>().requireView()).single { views<AttendantUpdateView>(it).isNotEmpty() }

    private fun ReservationRun.forms() = views<AttendantUpdateView>(participants)

    /** Presses the participants' change button. */
    private fun ReservationRun.next() = participants.binding.nextButton.performClick().also { idle() }

    /** Waits for the details' word that the change is made, then compares the Manage page's names (first, last) with [names]. */
    private fun ReservationRun.shows(names: List<Pair<String, String>>) {
        awaitThat("the change's success") { "Dane uczestników zostały zmienione." in text() }
        assertEquals(names, forms().map { form -> views<EditText>(form).let { it.first().text.toString() to it.last().text.toString() } })
    }
}
