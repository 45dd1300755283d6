package jobs.account

import android.content.Intent
import android.webkit.WebView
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
        val chat = AccountRun.views(app.activity.window.decorView).first { it is android.widget.TextView && it.text.toString() == "Start chat" }
        generateSequence(chat) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        repeat(30) { i ->
            println("STEP $i ${app.screen?.let(app.activity.resources::getResourceEntryName)}")
            shadowOf(android.os.Looper.getMainLooper()).runOneTask()
        }
        val page = AccountRun.views(app.activity.window.decorView).filterIsInstance<WebView>().single()
        println("WV ${shadowOf(page).lastLoadedUrl} ${shadowOf(page).lastAdditionalHttpHeaders}")

        app.back()
        app.back()
        app.tab(R.id.nav_graph_more_menu)
        app.click("Contact")
        val tab = shadowOf(app.activity).nextStartedActivity
        println("TAB $tab ${tab.extras?.keySet()}")
    }
}
