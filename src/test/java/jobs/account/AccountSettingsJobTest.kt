/*
 * Runs the app end to end under HostRunner through AccountRun and checks the account settings
 * screen reached from the More tab. One test signs in with a code, reads the profile, switches the
 * code channel to e-mail through MfaPickerViewModel, and changes the password after a mistyped
 * repeat. The other signs in without a code and removes the account. Each step waits for a screen
 * or a text, then the requests the backend recorded show that the matching call went out.
 */
package jobs.account

import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.mfa.MfaPickerIntent
import pl.valraren.feature.mfa.MfaPickerViewModel
import pl.valraren.feature.mfa.model.MfaItemUiModel

/** Jobs 30 and 28: account settings from the More tab (profile, code channel on the MFA picker, password change, removal). */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class AccountSettingsJobTest {

    init {
        // Frames come with the clock (the waits' steps): with each vsync moving the clock on by itself, the animations
        // that ran while the stand-in answered moved it by seconds in one step, past the removal's snackbar.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * A new AccountRun for each test starts the app and waits for the start screen; stop() tears
     * down the activity and the backend after each test.
     */
    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    /**
     * Waits until the settings screen shows its delete entry, which marks it as loaded.
     */
    private fun toSettings() = app.openFromMoreMenu("Account settings", R.id.account_settings_fragment, "Delete account")

    @Test
    fun `the profile shows, the code moves from SMS to e-mail, the password changes after a mistyped repeat`() {
        app.signIn("anna.nowak@example.com", "Slonce#2025")
        // This account is asked for a code after its password, so the code screen comes before the
        // reservations.
        app.await("code") { app.screen == R.id.authentication_code_fragment }
        app.type("246810")
        app.click("Authentication code login")
        app.await("reservations") { app.screen == R.id.reservation_list_fragment }
        toSettings()
        assertTrue(app.text.toString(), app.text.containsAll(listOf("anna.nowak@example.com", "+48 601 202 303", "User auth code type phone")))

        // The code channel row opens the MFA picker; the choice is then driven through the view
        // model's intents, not through taps.
        app.click("User auth code type")
        app.await("MFA picker") { app.screen == R.id.mfa_picker }
        // The type is selected first and then confirmed, and the resulting request must carry
        // EMAIL.
        app.viewModel<MfaPickerViewModel>().handleIntent(MfaPickerIntent.MfaTypeSelected(MfaItemUiModel.MfaType.EMAIL))
        app.viewModel<MfaPickerViewModel>().handleIntent(MfaPickerIntent.SelectClicked)
        app.await("e-mail code") { app.screen == R.id.account_settings_fragment && "User auth code type email" in app.text }
        assertTrue(app.backend.requests.any { it.path.endsWith("mytui/secured/updateCustomerMfa") && "EMAIL" in it.body })

        app.click("Change password")
        app.await("password form") { app.screen == R.id.change_password_fragment }
        // Fields are filled in screen order: the current password, the new one, then a repeat that
        // differs and must raise the mismatch message.
        app.type("Slonce#2025", "Morze#2026", "Morze#2062")
        app.click("Save changes")
        app.await("repeat differs") { "Repeat newpassword not the same validation" in app.text }
        // The same values with a matching repeat must bring back the settings screen with its
        // success message.
        app.type("Slonce#2025", "Morze#2026", "Morze#2026")
        app.click("Save changes")
        app.await("changed") { app.screen == R.id.account_settings_fragment && "Change password success" in app.text }
        assertTrue(app.backend.requests.any { it.path.endsWith("mytui/secured/password/update") })
    }

    @Test
    fun `an account signed in without a code has its code channel and password, and is removed after its confirmation`() {
        // This account goes straight to its reservations with no code screen.
        app.signIn("jan.kowalski@example.com", "Wakacje2025!")
        app.await("reservations") { app.screen == R.id.reservation_list_fragment }
        toSettings()
        // An account signed in without a code still has its code channel and its password.
        assertTrue(app.text.toString(), app.text.containsAll(listOf("User auth code type email", "Change password")))
        app.click("Delete account")
        // Presses the positive button of the latest dialog, the removal question that opened after
        // the tap.
        app.confirm()
        // After removal the app lands on the start screen with the removal message and a way back
        // to login.
        app.await("signed out") { app.screen == R.id.start_fragment && "Account removed message" in app.text && "Go to login" in app.text }
        // The removal must go out as an HTTP DELETE.
        assertTrue(app.backend.requests.any { it.method == "DELETE" && it.path.endsWith("mytui/secured/removeAccount") })
    }
}
