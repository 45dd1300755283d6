/*
 * Registers a new account from the MyTUI login start. A repeated password that differs must be
 * rejected first. The right form then leads to the MFA picker. The picker is driven through its
 * view model: SMS with no number must keep it open with a required-field error on the phone. With
 * a number, it goes on to the success screen. The registration request body is checked for the
 * code channel, the phone number and the ticked consents.
 */
package jobs.account

import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.mfa.MfaPickerIntent
import pl.valraren.feature.mfa.MfaPickerViewModel
import pl.valraren.feature.mfa.model.MfaItemUiModel

/** Jobs 29 and 28: registration from the login start, with the code channel chosen on the MFA picker. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class RegistrationJobTest {

    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    @Test
    fun `a new account registers with its code sent by SMS after a repeated password that differs`() {
        app.tab(R.id.nav_graph_my_tui)
        app.await("login start") { app.screen == R.id.login_start_fragment }
        app.click("Navigate to account registration")
        app.await("registration form") { app.screen == R.id.fragment_account_registration && "Register account" in app.text }
        // The three fields take the e-mail, the password and the repeated password; here the last
        // one ends in "?" where the password ends in "!".
        app.type("ola.wisniewska@example.com", "Morze2026!", "Morze2026?")
        // The two ticked consents appear in the request body as TERMS and MARKETING, in this
        // order.
        app.check("Akceptuję regulamin serwisu MyTUI")
        app.check("Chcę otrzymywać informacje o promocjach e-mailem")
        app.click("Register account")
        // Differing passwords keep the form open with this validation, and no registration is
        // sent.
        app.await("passwords differ") { "Repeat new password not the same validation" in app.text }

        app.type("ola.wisniewska@example.com", "Morze2026!", "Morze2026!")
        app.click("Register account")
        app.await("MFA picker") { app.screen == R.id.mfa_picker }
        assertTrue(app.text.toString(), "User auth code type phone" in app.text)
        // The picker's view model is used directly because the phone field lies outside the
        // visible part of the list.
        val picker = app.viewModel<MfaPickerViewModel>()
        picker.handleIntent(MfaPickerIntent.MfaTypeSelected(MfaItemUiModel.MfaType.SMS))
        picker.handleIntent(MfaPickerIntent.SelectClicked)
        app.idle()
        // No number for the SMS: the picker stays, its phone field (below the fold of the list) shows the error.
        assertEquals(R.id.mfa_picker, app.screen)
        // The error is read from the view state, not from the screen, for the same reason.
        assertEquals("Required field", picker.viewState.value.phoneNumberUiModel.errorMessage)
        // With a number set, the second select goes on to the success screen.
        picker.handleIntent(MfaPickerIntent.PhoneNumberChanged("+48600700800"))
        picker.handleIntent(MfaPickerIntent.SelectClicked)
        app.await("registered") { app.screen == R.id.fragment_account_registration_success }
        assertTrue(app.text.toString(), "Account registration success" in app.text)
        val sent = app.backend.requests.single { it.path.endsWith("mytui/registration") }.body
        // The body is matched as raw JSON text, so the field order and the consent order must
        // match exactly.
        assertTrue(sent, """"mfaCodeSendType":"SMS","phoneNumber":"+48600700800","selectedConfirmations":["TERMS","MARKETING"]""" in sent)
    }
}
