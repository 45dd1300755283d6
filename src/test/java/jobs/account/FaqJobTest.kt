/*
 * Opens the FAQ from the More menu and checks three levels: the market's categories, one
 * category's topics, and one topic's answer. The FAQ is a separate activity, so its texts are read
 * and its rows clicked on that activity, not on the main one.
 */
package jobs.account

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.faq.FaqActivity
import com.syveza.tui.R

/** Job 33: the FAQ from the More menu, its categories, one category's topics and an answer. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class FaqJobTest {

    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    @Test
    fun `the FAQ lists the market's categories, a category its topics, a topic its answer`() {
        app.tab(R.id.nav_graph_more_menu)
        app.click("Faq")
        // Takes the activity the "Faq" click started; the later lookups and clicks go to it
        // through `on = faq`.
        val faq = app.started(FaqActivity::class.java).get()
        app.await("categories") { AccountRun.texts(faq).containsAll(listOf("Rezerwacja", "Podróż", "Konto MyTUI")) }
        app.click("Rezerwacja", on = faq)
        app.await("topics") { AccountRun.texts(faq).containsAll(listOf("Jak dodać rezerwację do aplikacji?", "Kiedy zapłacić resztę ceny?")) }
        app.click("Kiedy zapłacić resztę ceny?", on = faq)
        // Only the start of the answer is matched, so a longer answer text still passes.
        assertTrue(AccountRun.texts(faq).toString(), AccountRun.texts(faq).any { it.startsWith("Dopłatę wnosi się najpóźniej 30 dni przed wylotem") })
    }
}
