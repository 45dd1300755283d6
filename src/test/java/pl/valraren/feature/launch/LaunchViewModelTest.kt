/*
 * Drives LaunchViewModel through a graph whose Environment is rebuilt for each case from a build
 * version code and an API version, and points it at the URLs of the backend that standInApp()
 * starts. viewModel() registers that environment, can select a market and can stop the backend so
 * the versions request fails, then creates the model through launchViewModel(), which also starts
 * collecting its side effects into directions. Each test calls lazyInit, waits with idle() until a
 * dialog or a direction appears, and asserts on both. The @After method cancels every collector
 * and stops the backend.
 */
package pl.valraren.feature.launch

import android.app.Application
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.feature.launch.navigation.LaunchDirection
import pl.valraren.library.environment.Environment
import pl.valraren.library.environment.config.AppBuildConfig
import pl.valraren.library.environment.config.PushConfig
import pl.valraren.library.environment.config.RestServiceConfig
import pl.valraren.library.environment.config.TuiApiInfo
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.standInApp
import standin.backend.AppGraph

/**
 * The launch gate, through the real versions and market repositories against the backend stand-in, which
 * lists API versions 2.3-2.5, a current build 250 and a minimum build 230. A force update wins over an
 * optional one, and a failed versions request never blocks the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(DelicateCoroutinesApi::class)
class LaunchViewModelTest {

    private val collectors = mutableListOf<Job>()
    private val directions = mutableListOf<Any>()
    private val graph = standInApp()

    private fun viewModel(versionCode: Int, apiVersion: String = "2.5", marketSet: Boolean = true, offline: Boolean = false): LaunchViewModel {
        val backend = graph.backend
        // The Environment is registered before the model is created, so the model built below sees
        // this build's version code and API version.
        graph.give(Environment::class.java, Environment(
            RestServiceConfig(baseUrl = backend.baseUrl, baseServiceUrl = backend.serviceUrl, hostUrl = backend.hostUrl),
            AppBuildConfig(versionCode = versionCode, versionName = "$versionCode"), TuiApiInfo(apiVersion), PushConfig(oneSignalAppId = ""),
        ))
        if (marketSet) graph.selectMarket()
        // The backend is stopped only after the market step, so that step runs against a live
        // backend and the launch's own requests are the ones that fail.
        if (offline) backend.stop()
        return launchViewModel()
    }

    private fun launchViewModel() = graph.create(LaunchViewModel::class.java).also { model ->
        collectors += GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            model.sideEffect.collect { directions += it }
        }
    }

    // The screen settles on a dialog or a direction (after the 300 ms pause before market routing).
    private fun idle(model: LaunchViewModel) = AppGraph.await { model.viewState.value.currentStatusDialog != null || directions.isNotEmpty() }

    @After
    fun stop() {
        collectors.forEach { it.cancel() }
        graph.backend.stop()
    }

    @Test
    fun `a build below the minimum version gets the force update dialog and goes nowhere`() {
        // 229 is one below the minimum build of 230.
        val model = viewModel(versionCode = 229)

        model.lazyInit()
        idle(model)

        assertEquals(LaunchScreenDialogType.ForceUpdateDialog, model.viewState.value.currentStatusDialog)
        assertFalse(model.viewState.value.showProgressBar)
        // No direction is emitted, so the force update stops the flow before any routing.
        assertEquals(emptyList<Any>(), directions)
    }

    @Test
    fun `an api version the backend no longer lists forces the update even for a current build`() {
        // The build is current at 250, but API 2.2 lies below the listed range of 2.3 to 2.5, so
        // the API check alone leads to the force update.
        val model = viewModel(versionCode = 250, apiVersion = "2.2")

        model.lazyInit()
        idle(model)

        assertEquals(LaunchScreenDialogType.ForceUpdateDialog, model.viewState.value.currentStatusDialog)
    }

    @Test
    fun `an older but still supported build gets the optional update dialog`() {
        // 240 is at or above the minimum of 230 but below the current 250, which calls for the
        // optional dialog.
        val model = viewModel(versionCode = 240)

        model.lazyInit()
        idle(model)

        assertEquals(LaunchScreenDialogType.OptionalUpdateDialog, model.viewState.value.currentStatusDialog)
        assertEquals(emptyList<Any>(), directions)

        // Dismissing it continues to the start screen, as a market is already selected.
        model.handleIntent(LaunchIntent.OptionalUpdateDismissPressed)
        // The direction arrives after the dismiss call returns, so the test waits for it before
        // comparing.
        AppGraph.await { directions.isNotEmpty() }
        assertEquals(listOf<Any>(LaunchDirection.ToStartScreen), directions)
    }

    @Test
    fun `a current build goes to the market choice when none is selected, and to the start screen once one is`() {
        val withoutMarket = viewModel(versionCode = 250, marketSet = false)
        withoutMarket.lazyInit()
        idle(withoutMarket)
        assertNull(withoutMarket.viewState.value.currentStatusDialog)
        assertEquals(listOf<Any>(LaunchDirection.ToMarket), directions)

        // directions is cleared so the second model's direction is checked on its own.
        directions.clear()
        graph.selectMarket()
        // launchViewModel() is called rather than viewModel(), so the Environment from the first
        // model stays in place and only the market setting has changed.
        val withMarket = launchViewModel()
        withMarket.lazyInit()
        idle(withMarket)
        assertEquals(listOf<Any>(LaunchDirection.ToStartScreen), directions)
    }

    @Test
    fun `a failed versions request does not block the start`() {
        // Build 240 would normally get the optional dialog. With the backend stopped, no dialog is
        // shown and the start screen is reached as if the build were up to date.
        val model = viewModel(versionCode = 240, offline = true)

        model.lazyInit()
        idle(model)

        assertNull(model.viewState.value.currentStatusDialog)
        assertFalse(model.viewState.value.showProgressBar)
        assertEquals(listOf<Any>(LaunchDirection.ToStartScreen), directions)
    }
}
