/*
 * Runs the airport security tax form against the app graph built by standInApp. The init block
 * selects a market, signs in, starts the view model for one reservation and waits until any state
 * arrives. Each test then reads the loaded form model through the form property. The first test
 * builds one participant's form view directly and checks its validation and date pickers. The
 * second fills every field of the non-infant participants through applyValuesChanges, submits, and
 * checks the close and snack bar events. The backend is stopped after each test.
 */
package pl.valraren.feature.airportsecuritytax

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormViewState.AirportSecurityTaxFormLoaded
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxDatePickerModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxFormValueModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxParticipantFormView
import pl.valraren.library.design.form.invalidForms
import pl.valraren.library.repositories.standInApp
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.signIn
import standin.backend.AppGraph.Companion.await

/** Jan's Hurghada trip asks for the airport security tax form: loaded, checked and sent through the form's view model and view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AirportSecurityTaxFormTest {

    private val graph = standInApp()
    private val viewModel: AirportSecurityTaxFormViewModel

    init {
        graph.selectMarket()
        graph.signIn()
        // Loads the form for reservation PL2025001, the same code whose stored forms the second
        // test checks on the backend.
        viewModel = graph.get<AirportSecurityTaxFormViewModel>().apply { onStart("PL2025001") }
        // Waits only for a non-null state; the form property below then casts that state to the
        // loaded variant.
        await { viewModel.airportSecurityTaxFormViewState.value != null }
    }

    @After
    fun stop() = graph.backend.stop()

    /**
     * Read again on each access so the tests see the latest model. The cast fails if the current
     * state is not the loaded one.
     */
    private val form get() = (viewModel.airportSecurityTaxFormViewState.value as AirportSecurityTaxFormLoaded).airportSecurityTaxFormUiModel

    @Test
    fun `empty fields fail, and the expiry date is picked from the future while the issue date is from the past`() {
        val participant = form.participants.first { !it.isInfant }
        val picked = mutableListOf<AirportSecurityTaxDatePickerModel>()
        // Wraps a Material Components theme around the application context so the view's Material
        // widgets can inflate.
        val view = AirportSecurityTaxParticipantFormView(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light))
        view.setTitle(participant.name, participant.birthdate)
        view.setParticipantForms(participant, isFormEnabled = true) { picked += it }
        view.runFormFieldsValidation()
        // Nothing has been entered yet, so every form field is expected to be invalid.
        assertEquals(participant.formFields.size, view.binding.formContainer.children.invalidForms.count())

        // Finds each date field's child by the index of its label in formFields, which relies on
        // the container's children following formFields order. Each click is expected to hand a
        // picker model to the callback.
        participant.datePickerFields.forEach { field -> view.binding.formContainer.getChildAt(participant.formFields.indexOfFirst { it.label == field.label }).performClick() }
        // Destructures in datePickerFields order, which the assertions treat as issue date first
        // and expiry second.
        val (issue, expiry) = picked
        assertEquals(listOf(10, 0), listOf(issue.maximumAge, issue.plusFutureYears))
        assertEquals(listOf(0, 10), listOf(expiry.maximumAge, expiry.plusFutureYears))
    }

    @Test
    fun `a passport expiring within six months of arrival is refused, a valid one sends the form`() {
        // Resets both events so the await at the end waits for the outcome of this submission, not
        // the previous one.
        fun send(expiry: LocalDate) {
            viewModel.closeAirportSecurityTaxEvent.value = null
            viewModel.topSnackBarEvent.value = null
            // Fills fields by form name: the expiry gets the given date, the issue date gets a
            // fixed past date, fields with options get their first option's label, and any other
            // field gets a fixed document number.
            viewModel.applyValuesChanges(form.participants.filter { !it.isInfant }.flatMap { participant ->
                participant.formFields.map { field ->
                    val value = when (field.formName) {
                        "FORM_PASSPORT_EXPIRY_DATE" -> expiry.toString(DATE)
                        "FORM_PASSPORT_DATE_ISSUE" -> "01.02.2020"
                        else -> field.options.firstOrNull()?.label ?: "EA1234567"
                    }
                    AirportSecurityTaxFormValueModel(participant.name, field.label, value)
                }
            }, enableValidation = true, allowToScroll = false)
            // Waits until the expiry value shows up in the model, so validation runs on the new
            // values.
            await { form.participants.any { p -> p.formFields.any { it.selectedValue == expiry.toString(DATE) } } }
            viewModel.onFormValidated()
            await { viewModel.closeAirportSecurityTaxEvent.value != null || viewModel.topSnackBarEvent.value != null }
        }

        // Three months ahead falls within the six-month window, so a snack bar is expected and no
        // close event.
        send(LocalDate.now().plusMonths(3))
        assertNull(viewModel.closeAirportSecurityTaxEvent.value)
        assertNotNull(viewModel.topSnackBarEvent.value)

        send(LocalDate.now().plusYears(5))
        assertNotNull(viewModel.closeAirportSecurityTaxEvent.value)
        // A successful send is expected to leave airport tax forms stored on the backend
        // reservation.
        assertFalse(graph.backend.data.reservation("PL2025001")!!.airportTaxForms.isEmpty())
    }

    private companion object {
        const val DATE = "dd.MM.yyyy"
    }
}
