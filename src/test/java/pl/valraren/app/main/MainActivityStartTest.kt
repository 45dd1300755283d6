/*
 * Launches the app twice in one test with the same AppRun and backend. The first launch must stop
 * on the market screen after the launch gate asked the backend for /versions. A market is then
 * chosen through the screen's MarketViewModel and that activity is torn down. The second launch
 * must go straight to the start screen, which shows the choice outlived the first activity.
 */
package pl.valraren.app.main

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.quararo.market.main.MarketIntent
import pl.quararo.market.main.MarketViewModel
import pl.valraren.app.App
import pl.valraren.app.main.AppRun.Companion.MARKET_SCREEN
import pl.valraren.app.main.AppRun.Companion.START_SCREEN
import pl.valraren.app.main.AppRun.Companion.currentScreen
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/**
 * The start: the manifest's App, through the real Hilt graph, MainActivity and the launch flow,
 * against the backend stand-in.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class MainActivityStartTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the first start asks for the market, a start with a market chosen opens the start screen`() {
        val run = AppRun(backend)

        val first = run.launch(MARKET_SCREEN, START_SCREEN)
        assertEquals(MARKET_SCREEN, currentScreen(first.get()))
        // The launch gate asked the stand-in which versions it supports.
        assertTrue(backend.requests.toString(), backend.requests.any { it.path.endsWith("/versions") })

        // The market screen, as the user chooses a market on it.
        val navHost = first.get().supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        // The market screen is the nav host's primary navigation fragment, so a ViewModelProvider
        // on it returns the same view model the screen uses.
        val marketViewModel = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MarketViewModel::class.java]
        // The intent takes the market as an int, hence the enum's ordinal.
        marketViewModel.handleIntent(MarketIntent.MarketSelected(MarketType.PL.ordinal))
        // launchIdle lets the main looper and the backend's replies run, so the selection is
        // applied before the button press is handled.
        run.launchIdle()
        marketViewModel.handleIntent(MarketIntent.MarketCtaPressed)
        run.launchIdle()
        // The first activity is taken through pause, stop and destroy before the second launch, as
        // when the user leaves the app.
        first.pause().stop().destroy()

        // Both screens are accepted so the launch returns either way; the assert then decides
        // which one it had to be.
        val second = run.launch(MARKET_SCREEN, START_SCREEN)
        assertEquals(START_SCREEN, currentScreen(second.get()))
    }
}
