/*
 * Starts the app at its launch or market screen to check the force-update gate and the first
 * choice of a market. The two tests run in name order (NAME_ASCENDING), and the "a -" and "b -"
 * prefixes set that order. Each test starts its own backend and stores it in backend so that
 * stop() can end it. The first test needs a backend built on its own data directory.
 */
package jobs.discovery

import com.syveza.tui.R
import java.io.File
import java.nio.file.Files
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.quararo.market.main.MarketIntent
import pl.quararo.market.main.MarketViewModel
import pl.quararo.market.selection.MarketSelectionIntent
import pl.quararo.market.selection.MarketSelectionViewModel
import pl.valraren.app.App
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.launch.LaunchIntent
import pl.valraren.feature.launch.LaunchViewModel
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/** Job 1: the start, its version gate and the market choice. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class LaunchJobTest {

    /**
     * Null until a test starts a backend, so stop() uses a safe call and does nothing for a test
     * that failed before starting one.
     */
    private var backend: BackendStandIn? = null

    @After
    fun stop() { backend?.stop() }

    @Test
    fun `a - a minimum version above the app's stops the start at the force update dialog`() {
        val data = Files.createTempDirectory("versions").toFile()
        BackendStandIn.defaultDataDir().copyRecursively(data)
        // The data is a copy of the default data with only versions.json replaced. The other
        // endpoints answer as usual, while the minimum Android version is set above the app's.
        File(data, "versions.json").writeText("""{"versionList": ["2.3", "2.4", "2.5"], "androidVersion": 250, "minAndroidAppVersion": 99999}""")
        val backend = BackendStandIn.start(dataDir = data).also { backend = it }

        val controller = AppRun(backend).launch(R.id.launch_fragment)
        controller.get().waitForText("App version expired")
        assertEquals(R.id.launch_fragment, AppRun.currentScreen(controller.get()))
        // Its confirm button opens the store.
        controller.get().screenModel<LaunchViewModel>().handleIntent(LaunchIntent.ForceUpdateConfirmPressed)
        waitUntil("the store") {
            // Drains the activities started so far until nextStartedActivity gives null, looking
            // for any view intent; waitUntil repeats this until one shows up.
            generateSequence { shadowOf(controller.get()).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW }
        }
        // Its dismiss button closes the app.
        controller.get().screenModel<LaunchViewModel>().handleIntent(LaunchIntent.ForceUpdateDismissPressed)
        // isFinishing turns true once the activity has been asked to finish.
        waitUntil("the app closed") { controller.get().isFinishing }
    }

    @Test
    fun `b - the first start picks a market from the list and opens the start screen in it`() {
        val backend = BackendStandIn.start().also { backend = it }
        val activity = AppRun(backend).launch(AppRun.MARKET_SCREEN).get()
        val market = activity.screenModel<MarketViewModel>()
        market.handleIntent(MarketIntent.MarketSelected(99)) // no such market: the button still asks to select one
        market.handleIntent(MarketIntent.MarketCtaPressed)
        activity.waitForScreen(R.id.market_selection_fragment)
        activity.waitForText("CZ")
        assertTrue(AppRun.visibleText(activity).toString(), AppRun.visibleText(activity).any { "PL" in it })

        // The market is chosen by MarketType.CZ's ordinal, which is the index this intent takes.
        activity.screenModel<MarketSelectionViewModel>().handleIntent(MarketSelectionIntent.MarketSelected(MarketType.CZ.ordinal))
        activity.waitForScreen(AppRun.MARKET_SCREEN)
        activity.waitForText("Select market start")
        activity.screenModel<MarketViewModel>().handleIntent(MarketIntent.MarketCtaPressed)
        activity.waitForScreen(AppRun.START_SCREEN)
    }
}
