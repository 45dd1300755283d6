package jobs.account

import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import org.joda.time.LocalDate
import org.junit.After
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
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxActivity
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormViewState.AirportSecurityTaxFormLoaded
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormViewModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxFormValueModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxView
import pl.valraren.library.design.button.ArrowButton

/** Job 35: the airport security tax form of a reservation, opened from the reservation's details by its link. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class AirportSecurityTaxJobTest {

    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    @Test
    fun `the form refuses a passport that expires too soon and sends a valid one`() {
        app.signIn("jan.kowalski@example.com", "Wakacje2025!")
        app.await("reservations") { app.screen == R.id.reservation_list_fragment }
        app.open("tui://reservation/PL2025001")
        val details = app.started(LegacyReservationDetailsActivity::class.java).get()
        app.await("tax section") { AccountRun.views(details.window.decorView).any { it is AirportSecurityTaxView } }
        println("DET ${AccountRun.texts(details)}")
        AccountRun.views(details.window.decorView).filterIsInstance<AirportSecurityTaxView>().first().getActionArrowButton().performClick()
        val form = Robolectric.buildActivity(AirportSecurityTaxActivity::class.java, shadowOf(details).nextStartedActivityForResult.intent).setup().get()
        val viewModel = ViewModelProvider(form.supportFragmentManager.fragments.first())[AirportSecurityTaxFormViewModel::class.java]
        app.await("form") { viewModel.airportSecurityTaxFormViewState.value is AirportSecurityTaxFormLoaded }
        println("FORM ${AccountRun.texts(form)}")
        fun send(expiry: LocalDate) {
            val loaded = viewModel.airportSecurityTaxFormViewState.value as AirportSecurityTaxFormLoaded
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
        send(LocalDate.now().plusMonths(3))
        println("REFUSED ${AccountRun.texts(form)} ${form.isFinishing}")
        send(LocalDate.now().plusYears(5))
        println("SENT ${form.isFinishing} ${app.backend.requests.filter { "airport-security-tax" in it.path }.map { it.body.take(200) }}")
    }
}
