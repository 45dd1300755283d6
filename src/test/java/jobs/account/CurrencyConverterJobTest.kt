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

/** Job 34: the currency converter, opened by its link, with the market's rates. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class CurrencyConverterJobTest {

    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    @Test
    fun `euros convert to zlotys, then to another currency picked from the list, a cleared amount to 0`() {
        app.open("tui://currencyconverter")
        app.await("rates") { app.screen == R.id.currency_converter_fragment && "Rate info EUR 4.2713 PLN" in app.text }
        app.type("100")
        app.await("zlotys") { "427.13" in app.text }
        app.click("PLN")
        app.await("currency list") { app.screen == R.id.currency_selection_dialog_fragment }
        app.click("dolar amerykański")
        app.await("dollars") { app.screen == R.id.currency_converter_fragment && "USD" in app.text && "393.15" in app.text }
        // The amount of the card whose currency changed stays; the other card's amount follows the new rate.
        assertTrue(app.text.toString(), app.text.containsAll(listOf("Rate info EUR 1.0864 USD", "427.13", "393.15")))
        // A cleared amount goes back to 0, and the other card follows.
        app.type("")
        app.await("cleared") { "427.13" !in app.text && "393.15" !in app.text && app.text.count { it == "0" } >= 2 }
    }
}
