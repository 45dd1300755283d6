/*
 * Walks the app settings screen through a fresh AccountRun and checks three things. The
 * notifications row must start the system's notification settings. App info must show the version
 * and open the licences. Picking another market from the country row must send the app back to its
 * start screen. Each step waits on the current screen id or the visible text before it acts, so
 * the steps only work in this order. The settings screen is opened twice: once at the start, and
 * again after the market change to read the country row.
 */
package jobs.account

import android.provider.Settings
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.quararo.market.selection.MarketSelectionIntent
import pl.quararo.market.selection.MarketSelectionViewModel
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.library.licences.LicencesActivity
import pl.valraren.library.repositories.domain.model.market.MarketType

/** Job 32: app settings (notifications, country), app info and the licences, from the More menu. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class AppSettingsJobTest {

    /**
     * Each test builds its own run, and stop() releases it after each test.
     */
    private val app = AccountRun()

    @After
    fun stop() = app.stop()

    /**
     * Opens the app settings from the More menu and returns once its screen id and the given text
     * are shown.
     */
    private fun toSettings() = app.openFromMoreMenu("App settings", R.id.app_settings_fragment, "App info")

    @Test
    fun `settings open the system's notification settings and the licences, a new country restarts at the start`() {
        toSettings()
        assertTrue(app.text.toString(), "Polska" in app.text)
        app.click("Notifications")
        // Reads the started-activity queue until it returns null, so the notification settings
        // intent is found even if other activities were started before it.
        assertTrue(generateSequence { shadowOf(app.activity).nextStartedActivity }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })

        app.click("App info")
        app.await("app info") { app.screen == R.id.app_info_fragment }
        assertTrue(app.text.toString(), app.text.any { "2.5.0 (250)" in it })
        app.click("Licences")
        val licences = AccountRun.texts(app.started(LicencesActivity::class.java).get())
        // The check is a count, not a presence test: more than one licence entry must name Apache
        // License 2.0.
        assertTrue(licences.toString(), licences.count { "Apache License 2.0" in it } > 1)

        app.back()
        app.click("Country")
        app.await("markets") { app.screen == R.id.market_selection_fragment && "Česko" in app.text }
        // The market is chosen by sending the CZ ordinal to the view model, not by clicking a row
        // in the list.
        app.viewModel<MarketSelectionViewModel>().handleIntent(MarketSelectionIntent.MarketSelected(MarketType.CZ.ordinal))
        // Changing the market sends the app back to the start screen, so the settings have to be
        // opened again below.
        app.await("start again") { app.screen == R.id.start_fragment }
        toSettings()
        assertTrue(app.text.toString(), "Česko" in app.text)
    }
}
