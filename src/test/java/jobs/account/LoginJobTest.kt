/*
 * Signs in through the MyTUI tab in two tests, each with a fresh AccountRun. The first test uses
 * e-mail and password. A rejected password must show an error and offer the chat. The reminder
 * must refuse an empty e-mail and then send the entered one. The right password must then open the
 * reservations. The second test checks that Facebook ends in a generic error, and that Google's
 * result intent carries a token which signs the user in. Backend requests are read from the run to
 * confirm which endpoint was called.
 */
package jobs.account

import android.app.Activity
import android.content.Intent
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.login.start.LoginStartViewModel
import pl.valraren.googleauth.GoogleSignClientProvider

/** Job 27: signing in from the MyTUI tab (e-mail and password, Google, Facebook) and the password reminder. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class LoginJobTest {

    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    @Test
    fun `e-mail and password sign in after one wrong password, which offers the chat, the reminder wants an e-mail`() {
        // This password is one the backend rejects; the right one is typed later on the password
        // screen.
        app.signIn("jan.kowalski@example.com", "Wakacje2024!")
        app.await("bad credentials") { "Bad credentials" in app.text }
        app.await("chat offered") { "Start chat" in app.text }

        app.click("Remind password")
        app.await("reminder") { app.screen == R.id.remind_password_fragment }
        // Sending with no e-mail shows the validation message at once, so the assertion below does
        // not wait.
        app.click("Remind password send")
        assertTrue(app.text.toString(), "Email required validation" in app.text)
        app.type("jan.kowalski@example.com")
        app.click("Remind password send")
        app.await("reminder sent") { app.screen == R.id.login_password_fragment && "Remind success" in app.text }
        // The reminder request must reach the backend's password-remind path and carry the typed
        // address in its body.
        assertTrue(app.backend.requests.any { it.path.endsWith("mytui/password/remind") && "jan.kowalski@example.com" in it.body })

        // After the reminder the app is back on the password screen, so only the password is
        // typed.
        app.type("Wakacje2025!")
        app.click("Log in")
        app.await("reservations") { app.screen == R.id.reservation_list_fragment }
    }

    @Test
    fun `Google signs in with the token the sign-in screen returns, Facebook's stand-in is cancelled`() {
        app.tab(R.id.nav_graph_my_tui)
        app.await("login start") { app.screen == R.id.login_start_fragment }
        app.click("Continue with facebook")
        app.await("Facebook cancelled") { "Generic error" in app.text }

        // The Google sign-in is started through the view model, and the idle lets the sign-in
        // activity be launched.
        app.viewModel<LoginStartViewModel>().onGoogleLogInButtonClicked()
        app.idle()
        // The launched intent is caught as a start-for-result so that a result can be sent back to
        // the same request.
        val signIn = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(GoogleSignClientProvider.ACTION_SIGN_IN, signIn.intent.action)
        // Answers with RESULT_OK and the id token extra, which the app should exchange at the
        // Google OAuth endpoint checked below.
        shadowOf(app.activity).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra(GoogleSignClientProvider.EXTRA_ID_TOKEN, "google-id-token-ewa"))
        app.await("reservations") { app.screen == R.id.reservation_list_fragment }
        // A request to the Google OAuth path shows that the token was sent to the backend.
        assertTrue(app.backend.requests.any { it.path.endsWith("mytui/oauth/google") })
    }
}
