/*
 * Rates the app from the More menu with four stars, a review and an e-mail. A malformed address
 * must be refused with an error. A well-formed one must close the dialog back to the menu and send
 * one rating request, whose body holds the address, the rating and the review.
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
import pl.valraren.library.design.star.StarRating

/** Job 37: rating the app from the More menu. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class RateAppJobTest {

    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    @Test
    fun `four stars with a review are sent once the e-mail is well formed`() {
        app.tab(R.id.nav_graph_more_menu)
        app.click("Rate app")
        app.await("rating dialog") { app.screen == R.id.rate_app_dialog_fragment && "Send" in app.text }
        (AccountRun.views(app.fragment.requireView()).filterIsInstance<StarRating>().single().getChildAt(3)).performClick()
        // The two texts fill the dialog's inputs in order: the review, then an e-mail with nothing
        // after the @.
        app.type("Wygodne wyszukiwanie, brakuje mapy.", "jan.kowalski@")
        app.click("Send")
        assertTrue(app.text.toString(), "Invalid email error" in app.text)
        app.type("Wygodne wyszukiwanie, brakuje mapy.", "jan.kowalski@example.com")
        app.click("Send")
        app.await("sent") { app.screen == R.id.more_menu_fragment && "Form successfully sent" in app.text }
        // `single()` fails if the rating was sent more than once, for example on the rejected
        // attempt.
        val sent = app.backend.requests.single { it.path.endsWith("contact/app-rating") }.body
        // The body is checked as raw JSON text, so the e-mail must come right before the rating,
        // with a rating of 4 from the fourth star.
        assertTrue(sent, """"email":"jan.kowalski@example.com","rating":4""" in sent && "Wygodne wyszukiwanie, brakuje mapy." in sent)
    }
}
