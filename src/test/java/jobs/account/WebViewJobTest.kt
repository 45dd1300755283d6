package jobs.account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner

/** Job 41: the app's web view (the login chat) and a custom tab (the contact page from the More menu). */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class WebViewJobTest {

    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    @Test
    fun `the login chat opens in the web view with basic auth, the contact page in a custom tab`() {
        app.signIn("jan.kowalski@example.com", "")
        app.await("chat offered") { "Password required validation" in app.text && "Start chat" in app.text }
        val chat = AccountRun.views(app.activity.window.decorView).first { it is TextView && it.text.toString() == "Start chat" }
        generateSequence(chat) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // While the web view shows, its screen keeps posting work at one instant, so the looper is stepped task by task.
        repeat(30) { shadowOf(Looper.getMainLooper()).runOneTask() }
        assertEquals(R.id.webview_fragment, app.screen)
        val page = shadowOf(AccountRun.views(app.activity.window.decorView).filterIsInstance<WebView>().single())
        assertEquals("${app.backend.hostUrl}mytui/auth/webview/chat?email=jan.kowalski@example.com", page.lastLoadedUrl)

        app.back()
        app.back()
        app.tab(R.id.nav_graph_more_menu)
        app.click("Contact")
        val tab = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://www.holiday-agency-pl.example/kontakt", tab.dataString)
    }
}
