/*
 * Follows a signed-in user from a reservation link to the airport security tax form and checks its
 * validation and its sending. The link, opened in MainActivity, starts
 * LegacyReservationDetailsActivity, and the button of its tax section starts
 * AirportSecurityTaxActivity; AccountRun.started builds each one from the intents the app
 * recorded. The form is filled through AirportSecurityTaxFormViewModel.applyValuesChanges, not by
 * typing, and is sent with the last shown ArrowButton. Three sends are checked: an empty form, a
 * passport that expires in three months, and one that expires in five years.
 */
package jobs.account

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxActivity
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormViewState.AirportSecurityTaxFormLoaded
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormViewModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxFormValueModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxView
import pl.valraren.library.design.button.ArrowButton

/** Job 35: the airport security tax form of a signed-in user's reservation, from the tax section of its details. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class AirportSecurityTaxJobTest {

    /**
     * A new AccountRun for each test; stop() tears it down after each one.
     */
    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    @Test
    fun `the form wants the passport numbers, refuses a passport that expires too soon and sends a valid one`() {
        app.signIn("jan.kowalski@example.com", "Wakacje2025!")
        app.await("reservations") { app.screen == R.id.reservation_list_fragment }
        // The reservation's details (job 23) show the tax section on their summary page; its button starts the form.
        app.open("tui://reservation/PL2025001")
        // Finds the details intent among those the link produced and builds that activity.
        val details = app.started(LegacyReservationDetailsActivity::class.java).get()
        // The summary's list is scrolled down to the section, as a user does (the details' header takes the top of the screen).
        app.await("tax section") {
            // Each wait step scrolls every shown list by half its height, so the lists keep moving
            // down until the tax section is shown or the wait runs out.
            AccountRun.views(details.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
            AccountRun.views(details.window.decorView).any { it is AirportSecurityTaxView && it.isShown }
        }
        // The action button of the first tax view starts the form activity.
        AccountRun.views(details.window.decorView).filterIsInstance<AirportSecurityTaxView>().first().getActionArrowButton().performClick()
        app.idle()
        val form = app.started(AirportSecurityTaxActivity::class.java).get()
        // The view model is taken with the form's first fragment as its owner.
        val viewModel = ViewModelProvider(form.supportFragmentManager.fragments.first())[AirportSecurityTaxFormViewModel::class.java]
        // The form's state must be loaded before its participants can be read from it.
        app.await("form") { viewModel.airportSecurityTaxFormViewState.value is AirportSecurityTaxFormLoaded }
        app.await("participants") { AccountRun.texts(form).joinToString().let { "Coral Sea Palace" in it && "Jan Kowalski" in it && "Ewa Kowalska" in it } }
        // Sent empty: the form's own check marks each participant's required passport number and sends nothing.
        AccountRun.views(form.window.decorView).filterIsInstance<ArrowButton>().last { it.isShown }.performClick()
        app.idle()
        // More than one such message means that several participants were marked, not just one.
        assertTrue(AccountRun.texts(form).toString(), AccountRun.texts(form).count { it == "Podaj numer paszportu" } > 1)
        // No request reaches the tax endpoint while the form does not pass its check.
        assertTrue(app.backend.requests.none { it.path.endsWith("airport-security-tax") })
        // Fills each field of every participant who is not an infant: the expiry from the
        // argument, a fixed issue date, and otherwise the field's first option label, or a
        // passport number when the field has no options.
        fun send(expiry: LocalDate) {
            val loaded = viewModel.airportSecurityTaxFormViewState.value as AirportSecurityTaxFormLoaded
            // Each value is tied to its field by the participant's name and the field's label.
            viewModel.applyValuesChanges(loaded.airportSecurityTaxFormUiModel.participants.filter { !it.isInfant }.flatMap { participant ->
                participant.formFields.map { field ->
                    AirportSecurityTaxFormValueModel(participant.name, field.label, when (field.formName) {
                        "FORM_PASSPORT_EXPIRY_DATE" -> expiry.toString("dd.MM.yyyy")
                        "FORM_PASSPORT_DATE_ISSUE" -> "01.02.2020"
                        else -> field.options.firstOrNull()?.label ?: "EA1234567"
                    })
                }
            }, allowToScroll = false)
            app.idle()
            AccountRun.views(form.window.decorView).filterIsInstance<ArrowButton>().last { it.isShown }.performClick()
            app.idle()
        }
        // An expiry three months ahead keeps the form open and shows the asserted message.
        send(LocalDate.now().plusMonths(3))
        assertFalse(form.isFinishing)
        assertTrue(AccountRun.texts(form).toString(), "Nie udało się wysłać danych." in AccountRun.texts(form))
        // An expiry five years ahead finishes the form, and the reservation in the backend's data
        // then holds a tax form.
        send(LocalDate.now().plusYears(5))
        assertTrue(form.isFinishing)
        assertFalse(app.backend.data.reservation("PL2025001")!!.airportTaxForms.isEmpty())
    }
}
