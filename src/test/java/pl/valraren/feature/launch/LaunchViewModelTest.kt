package pl.valraren.feature.launch

import android.os.Looper
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.launch.navigation.LaunchDirection
import pl.valraren.library.environment.Environment
import pl.valraren.library.environment.config.AppBuildConfig
import pl.valraren.library.environment.config.PushConfig
import pl.valraren.library.environment.config.RestServiceConfig
import pl.valraren.library.environment.config.TuiApiInfo
import pl.valraren.library.repositories.MarketRepository
import pl.valraren.library.repositories.VersionsRepository
import pl.valraren.library.repositories.domain.model.market.Market
import pl.valraren.library.repositories.domain.model.market.MarketCurrency
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.versions.SupportedVersions
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.versions.CheckIsForceUpdateRequiredUseCase
import pl.valraren.library.repositories.domain.usecase.versions.CheckIsVersionOutdatedUseCase
import pl.valraren.library.repositories.domain.usecase.versions.FetchSupportedVersionsUseCase

/**
 * The launch gate: the installed build is versionCode 120 speaking API "v2". A force update wins
 * over an optional one, and a failed versions request never blocks the start.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(DelicateCoroutinesApi::class)
class LaunchViewModelTest {

    private val environment = Environment(
        restServiceConfig = RestServiceConfig(baseUrl = "", baseServiceUrl = "", hostUrl = ""),
        appBuildConfig = AppBuildConfig(versionCode = 120, versionName = "1.2.0"),
        tuiApiInfo = TuiApiInfo(apiVersion = "v2"),
        pushConfig = PushConfig(oneSignalAppId = ""),
    )
    private val collectors = mutableListOf<Job>()
    private val directions = mutableListOf<Any>()

    private fun viewModel(versions: SupportedVersions?, market: MarketType? = MarketType.PL): LaunchViewModel {
        val versionsRepository = object : VersionsRepository {
            override suspend fun getSupportedVersions(): SupportedVersions = versions ?: error("no connection")
        }
        val marketRepository = object : MarketRepository {
            override fun getMarkets(): List<Market> = emptyList()
            override suspend fun getSelectedMarketCurrency(): MarketCurrency = error("not used")
            override suspend fun getSelectedMarketType(): MarketType = market ?: error("no market selected")
            override suspend fun saveSelectedMarketType(market: MarketType) = Unit
        }
        return LaunchViewModel(
            mviConfig = MviConfig(),
            fetchSupportedVersionsUseCase = FetchSupportedVersionsUseCase(versionsRepository),
            getSelectedMarketTypeUseCase = GetSelectedMarketTypeUseCase(marketRepository),
            checkIsForceUpdateRequiredUseCase = CheckIsForceUpdateRequiredUseCase(environment),
            checkIsVersionOutdatedUseCase = CheckIsVersionOutdatedUseCase(environment),
        ).also { model ->
            collectors += GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
                model.sideEffect.collect { directions += it }
            }
        }
    }

    // Runs queued main-thread work, including the 300 ms pause before market routing.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @After
    fun stopCollectors() = collectors.forEach { it.cancel() }

    @Test
    fun `a build below the minimum version gets the force update dialog and goes nowhere`() {
        val model = viewModel(SupportedVersions(apiVersionList = listOf("v2"), androidAppVersion = 120, minAndroidAppVersion = 121))

        model.lazyInit()
        idle()

        assertEquals(LaunchScreenDialogType.ForceUpdateDialog, model.viewState.value.currentStatusDialog)
        assertFalse(model.viewState.value.showProgressBar)
        assertEquals(emptyList<Any>(), directions)
    }

    @Test
    fun `an api version the backend no longer lists forces the update even for a current build`() {
        val model = viewModel(SupportedVersions(apiVersionList = listOf("v3"), androidAppVersion = 121, minAndroidAppVersion = 100))

        model.lazyInit()
        idle()

        assertEquals(LaunchScreenDialogType.ForceUpdateDialog, model.viewState.value.currentStatusDialog)
    }

    @Test
    fun `an older but still supported build gets the optional update dialog`() {
        val model = viewModel(SupportedVersions(apiVersionList = listOf("v2"), androidAppVersion = 121, minAndroidAppVersion = 120))

        model.lazyInit()
        idle()

        assertEquals(LaunchScreenDialogType.OptionalUpdateDialog, model.viewState.value.currentStatusDialog)
        assertEquals(emptyList<Any>(), directions)

        // Dismissing it continues to the start screen, as a market is already selected.
        model.handleIntent(LaunchIntent.OptionalUpdateDismissPressed)
        idle()
        assertEquals(listOf<Any>(LaunchDirection.ToStartScreen), directions)
    }

    @Test
    fun `a current build goes to the start screen, or to the market choice when none is selected`() {
        val current = SupportedVersions(apiVersionList = listOf("v1", "v2"), androidAppVersion = 120, minAndroidAppVersion = 120)

        val withMarket = viewModel(current)
        withMarket.lazyInit()
        idle()
        assertNull(withMarket.viewState.value.currentStatusDialog)
        assertEquals(listOf<Any>(LaunchDirection.ToStartScreen), directions)

        directions.clear()
        val withoutMarket = viewModel(current, market = null)
        withoutMarket.lazyInit()
        idle()
        assertEquals(listOf<Any>(LaunchDirection.ToMarket), directions)
    }

    @Test
    fun `a failed versions request does not block the start`() {
        val model = viewModel(versions = null)

        model.lazyInit()
        idle()

        assertNull(model.viewState.value.currentStatusDialog)
        assertFalse(model.viewState.value.showProgressBar)
        assertEquals(listOf<Any>(LaunchDirection.ToStartScreen), directions)
    }
}
