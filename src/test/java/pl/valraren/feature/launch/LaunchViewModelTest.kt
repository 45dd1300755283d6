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
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.launch.navigation.LaunchDirection
import pl.valraren.library.repositories.StandInRepositories
import pl.valraren.library.repositories.settle
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.versions.CheckIsForceUpdateRequiredUseCase
import pl.valraren.library.repositories.domain.usecase.versions.CheckIsVersionOutdatedUseCase
import pl.valraren.library.repositories.domain.usecase.versions.FetchSupportedVersionsUseCase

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
    private val apps = mutableListOf<StandInRepositories>()

    private fun viewModel(versionCode: Int, apiVersion: String = "2.5", marketSet: Boolean = true, offline: Boolean = false): LaunchViewModel {
        val app = StandInRepositories(versionCode, apiVersion).also { apps += it }
        if (marketSet) app.selectMarket()
        if (offline) app.backend.stop()
        return LaunchViewModel(
            mviConfig = MviConfig(),
            fetchSupportedVersionsUseCase = FetchSupportedVersionsUseCase(app.versions),
            getSelectedMarketTypeUseCase = GetSelectedMarketTypeUseCase(app.market),
            checkIsForceUpdateRequiredUseCase = CheckIsForceUpdateRequiredUseCase(app.environment),
            checkIsVersionOutdatedUseCase = CheckIsVersionOutdatedUseCase(app.environment),
        ).also { model ->
            collectors += GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
                model.sideEffect.collect { directions += it }
            }
        }
    }

    // The screen settles on a dialog or a direction (after the 300 ms pause before market routing).
    private fun idle(model: LaunchViewModel) = settle { model.viewState.value.currentStatusDialog != null || directions.isNotEmpty() }

    @After
    fun stop() {
        collectors.forEach { it.cancel() }
        apps.forEach { it.close() }
    }

    @Test
    fun `a build below the minimum version gets the force update dialog and goes nowhere`() {
        val model = viewModel(versionCode = 229)

        model.lazyInit()
        idle(model)

        assertEquals(LaunchScreenDialogType.ForceUpdateDialog, model.viewState.value.currentStatusDialog)
        assertFalse(model.viewState.value.showProgressBar)
        assertEquals(emptyList<Any>(), directions)
    }

    @Test
    fun `an api version the backend no longer lists forces the update even for a current build`() {
        val model = viewModel(versionCode = 250, apiVersion = "2.2")

        model.lazyInit()
        idle(model)

        assertEquals(LaunchScreenDialogType.ForceUpdateDialog, model.viewState.value.currentStatusDialog)
    }

    @Test
    fun `an older but still supported build gets the optional update dialog`() {
        val model = viewModel(versionCode = 240)

        model.lazyInit()
        idle(model)

        assertEquals(LaunchScreenDialogType.OptionalUpdateDialog, model.viewState.value.currentStatusDialog)
        assertEquals(emptyList<Any>(), directions)

        // Dismissing it continues to the start screen, as a market is already selected.
        model.handleIntent(LaunchIntent.OptionalUpdateDismissPressed)
        settle { directions.isNotEmpty() }
        assertEquals(listOf<Any>(LaunchDirection.ToStartScreen), directions)
    }

    @Test
    fun `a current build goes to the start screen, or to the market choice when none is selected`() {
        val withMarket = viewModel(versionCode = 250)
        withMarket.lazyInit()
        idle(withMarket)
        assertNull(withMarket.viewState.value.currentStatusDialog)
        assertEquals(listOf<Any>(LaunchDirection.ToStartScreen), directions)

        directions.clear()
        val withoutMarket = viewModel(versionCode = 250, marketSet = false)
        withoutMarket.lazyInit()
        idle(withoutMarket)
        assertEquals(listOf<Any>(LaunchDirection.ToMarket), directions)
    }

    @Test
    fun `a failed versions request does not block the start`() {
        val model = viewModel(versionCode = 240, offline = true)

        model.lazyInit()
        idle(model)

        assertNull(model.viewState.value.currentStatusDialog)
        assertFalse(model.viewState.value.showProgressBar)
        assertEquals(listOf<Any>(LaunchDirection.ToStartScreen), directions)
    }
}
