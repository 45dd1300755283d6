/*
 * Checks the booking-person form's validation: only a gender and a first name are given before
 * next, then the flags of the required fields are read. After that the form and the participants
 * are filled and the payment method screen must follow.
 */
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
import pl.valraren.feature.checkout.payment.method.PaymentMethodViewModel
import pl.valraren.feature.checkout.userdata.bookingpersonform.BookingPersonFormIntent
import pl.valraren.feature.checkout.userdata.participantsform.ParticipantsFormViewModel

/** Job 16: the booking person and the participants of the checkout, after its upsells. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class UserDataJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the booking person form flags the empty required fields, then the participants are filled in and the payment follows`() {
        val run = CheckoutRun(backend)
        val form = run.toBookingPersonForm()
        form.handleIntent(BookingPersonFormIntent.GenderFieldPressed)
        // This one-argument `pick` is the run's own helper, answering the gender picker that the
        // previous intent opened.
        run.pick("MALE")
        form.handleIntent(BookingPersonFormIntent.FirstNameChanged("Jan"))
        run.next()
        with(form.viewState.value) {
            // Only the first name "Jan" was given, so its flag is false, while the empty last name
            // and e-mail are flagged true.
            assertEquals(listOf(false, true, true), listOf(firstNameField.isError, lastNameField.isError, emailField.isError))
        }

        run.fillBookingPerson(form)
        val participants = run.screen<ParticipantsFormViewModel> { !it.viewState.value.isLoading }
        assertEquals(2, participants.viewState.value.rooms.sumOf { it.participants.size })
        run.fillParticipants(participants)
        run.screen<PaymentMethodViewModel>()
    }
}
