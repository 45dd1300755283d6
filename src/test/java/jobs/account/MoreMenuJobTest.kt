/*
 * Follows the More menu and the MyTUI tab through one whole session. A guest sees a Login entry,
 * which leads to the login start. After an e-mail and password sign-in, the menu shows the user's
 * address and account items, and MyTUI opens the reservations. Logging out needs a confirmation,
 * goes back to the login start, and brings back the guest menu. Each menu check reopens the More
 * tab, because the menu's items follow the session.
 */
package jobs.account

import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner

/** Job 31 (and the logout of job 30): the MyTUI tab and the More menu, for a guest and for a signed-in user. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class MoreMenuJobTest {

    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    @Test
    fun `the menu follows the session, MyTUI opens the reservations once signed in, logout asks first`() {
        app.tab(R.id.nav_graph_more_menu)
        // These are the guest's items; "Login" is the entry that the next step clicks.
        assertTrue(app.text.toString(), app.text.containsAll(listOf("App settings", "Rate app", "Faq", "Login")))
        app.click("Login")
        app.await("login start") { app.screen == R.id.login_start_fragment }

        // The e-mail goes first, and "Next step" leads to a separate password screen.
        app.click("Navigate to login")
        app.type("jan.kowalski@example.com")
        app.click("Next step")
        app.await("password") { app.screen == R.id.login_password_fragment }
        app.type("Wakacje2025!")
        app.click("Log in")
        app.await("reservations") { app.screen == R.id.reservation_list_fragment }

        app.tab(R.id.nav_graph_more_menu)
        // Once signed in, the menu shows the user's e-mail in place of the guest's login item.
        assertTrue(app.text.toString(), app.text.containsAll(listOf("jan.kowalski@example.com", "Inbox", "Account settings")))
        app.tab(R.id.nav_graph_my_tui)
        app.await("reservations again") { app.screen == R.id.reservation_list_fragment }

        app.tab(R.id.nav_graph_more_menu)
        app.click("Logout")
        // The logout waits for this confirmation; without it the session stays.
        app.confirm()
        app.await("signed out to the login") { app.screen == R.id.login_start_fragment }
        app.tab(R.id.nav_graph_more_menu)
        assertTrue(app.text.toString(), "Login" in app.text && "jan.kowalski@example.com" !in app.text)
        // The sign-in above must have gone through the backend's OAuth login path.
        assertTrue(app.backend.requests.any { it.path.endsWith("mytui/oauth/login") })
    }
}
